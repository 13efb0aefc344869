package com.lorrono.modules.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * <p>
 * Exception thrown to indicate that a particular Path is not valid.
 */
public class WmlPathInvalidException extends LorronoException
{
    // --- constructors ---------------------------------------------------

    /**
     * Constructor
     */
    public WmlPathInvalidException()
    {
        // Builds the exception with no message.
        super();
    }

    /**
     * Constructor
     */
    public WmlPathInvalidException(String exception)
    {
        // The text becomes the base exception's message.
        super(exception);
    }

}

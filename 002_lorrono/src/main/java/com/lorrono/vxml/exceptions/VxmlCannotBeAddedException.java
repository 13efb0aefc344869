package com.lorrono.vxml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * When adding an element to a parent,
 * there is a problem
 */
public class VxmlCannotBeAddedException extends LorronoException
{
    /**
     * No-message form; the exception type names the failure.
     */
    public VxmlCannotBeAddedException()
    {
        super();
    }

    /**
     * Passes the caller's message on to LorronoException.
     */
    public VxmlCannotBeAddedException(String Exception)
    {
        super(Exception);
    }
}

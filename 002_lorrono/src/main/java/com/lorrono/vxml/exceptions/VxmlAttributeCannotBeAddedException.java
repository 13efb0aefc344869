package com.lorrono.vxml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * When adding an attribute to a VxmlElement,
 * something is wrong
 */
public class VxmlAttributeCannotBeAddedException extends LorronoException
{
    /**
     * No-message form, for when the exception type alone says enough.
     */
    public VxmlAttributeCannotBeAddedException()
    {
        super();
    }

    /**
     * Passes the caller's message on to LorronoException.
     */
    public VxmlAttributeCannotBeAddedException(String Exception)
    {
        super(Exception);
    }
}

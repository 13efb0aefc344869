package com.lorrono.vxml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * When adding text directly to a parent,
 * there is a problem
 */
public class VxmlTextCannotBeAddedException extends LorronoException
{
    /**
     * No-message form, for when the exception type alone says enough.
     */
    public VxmlTextCannotBeAddedException()
    {
        super();
    }

    /**
     * Passes the caller's message on to LorronoException.
     */
    public VxmlTextCannotBeAddedException(String Exception)
    {
        super(Exception);
    }
}

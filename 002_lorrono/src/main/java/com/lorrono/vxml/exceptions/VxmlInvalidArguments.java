package com.lorrono.vxml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * When passing calls in that
 * don't make sense.
 */
public class VxmlInvalidArguments extends LorronoException
{
    /**
     * No-message form; the exception type names the failure.
     */
    public VxmlInvalidArguments()
    {
        super();
    }

    /**
     * Passes the caller's message on to LorronoException.
     */
    public VxmlInvalidArguments(String Exception)
    {
        super(Exception);
    }
}

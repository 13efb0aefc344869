package com.lorrono.vxml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * When generating a format() string,
 * some error was encountered.
 */
public class VxmlUnableToFormatException extends LorronoException
{
    /**
     * No-message form, for when the exception type alone says enough.
     */
    public VxmlUnableToFormatException()
    {
        super();
    }

    /**
     * Passes the caller's message on to LorronoException.
     */
    public VxmlUnableToFormatException(String Exception)
    {
        super(Exception);
    }
}

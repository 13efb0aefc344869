package com.lorrono.modules.maps.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Carries an optional message through to the LorronoException base.
 */
public class MapPathIndexOutOfBoundsException extends LorronoException
{
    public MapPathIndexOutOfBoundsException()
    {
        super();
    }

    public MapPathIndexOutOfBoundsException(String s)
    {
        super(s);
    }
}

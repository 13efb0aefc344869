/*
 * Signals an index outside the maps held by a map container, with an optional message.
 */
package com.lorrono.modules.maps.exceptions;

import com.lorrono.exceptions.LorronoException;

public class MapIndexOutOfBoundsException extends LorronoException
{
    public MapIndexOutOfBoundsException()
    {
        super();
    }

    public MapIndexOutOfBoundsException(String s)
    {
        super(s);
    }
}

package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Event IndexOutOfBounds Exception
 */
public class EventIndexOutOfBoundsException 
    extends LorronoException
{

    public EventIndexOutOfBoundsException()
    {

    }
    
    public EventIndexOutOfBoundsException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

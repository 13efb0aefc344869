package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Handler IndexOutOfBounds Exception
 */
public class HandlerIndexOutOfBoundsException 
    extends LorronoException
{

    public HandlerIndexOutOfBoundsException()
    {

    }
    
    public HandlerIndexOutOfBoundsException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

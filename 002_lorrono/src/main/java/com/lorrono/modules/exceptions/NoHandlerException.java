package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * No Handler for a given event exception
 */
public class NoHandlerException 
    extends LorronoException
{

    public NoHandlerException()
    {

    }
    
    public NoHandlerException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Empty Context Stack
 */
public class EmptyContextStackException 
    extends LorronoException
{

    public EmptyContextStackException()
    {

    }
    
    public EmptyContextStackException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Aml Path not found Exception
 */
public class PathNotFoundException 
    extends LorronoException
{

    public PathNotFoundException()
    {

    }
    
    public PathNotFoundException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Aml Path is invalid or malformed
 */
public class PathInvalidException 
    extends LorronoException
{

    public PathInvalidException()
    {

    }
    
    public PathInvalidException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

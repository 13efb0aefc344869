package com.lorrono.modules.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Aml Path IndexOutOfBounds Exception
 */
public class PathIndexOutOfBoundsException 
    extends LorronoException
{

    public PathIndexOutOfBoundsException()
    {

    }
    
    public PathIndexOutOfBoundsException( String sException )
    {
        // The message is passed unchanged to LorronoException.
        super( sException );
    }


}

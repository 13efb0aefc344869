package com.lorrono.modules.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Can carry a text; the no-argument form leaves the message to LorronoException.
 */
public class CHtmlPathInvalidException
    extends LorronoException
{

    public CHtmlPathInvalidException()
    {
        super();
    }

    public CHtmlPathInvalidException( String exception )
    {
        super( exception );
    }


}

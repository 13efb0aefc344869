/*
 * Signals an AML path index out of range; AmlPath rethrows Vector's ArrayIndexOutOfBoundsException
 * as this, using its toString text as the message.
 */
package com.lorrono.modules.chtml.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

public 
    class AmlPathIndexOutOfBoundsException extends LorronoException
    {

    public AmlPathIndexOutOfBoundsException()
        {
        super();
        }

    public AmlPathIndexOutOfBoundsException( String exception )
        {
        super( exception );
        }


    }

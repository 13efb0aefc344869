/*
 * Signals that an element has no text; declared by WmlElement's getText and getTextLength.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlTextNotSetException
    extends LorronoException
{

    public WmlTextNotSetException()
    {
        super();
    }

    public WmlTextNotSetException(String exception)
    {
        super(exception);
    }

}

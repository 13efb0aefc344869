/*
 * Signals that a given element is not a child; wmlElementIndex and removeWmlElement(WmlElement)
 * declare it.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlElementNotFoundException
    extends LorronoException
{

    public WmlElementNotFoundException()
    {
        super();
    }

    public WmlElementNotFoundException(String exception)
    {
        super(exception);
    }

}

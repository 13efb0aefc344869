/*
 * Signals a child index outside the valid range; WmlElement's wmlElementAt and
 * removeWmlElement(int) declare it.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlElementIndexOutOfBoundsException
    extends LorronoException
{

    int iIndex;

    public WmlElementIndexOutOfBoundsException()
    {
        super();
    }

    public WmlElementIndexOutOfBoundsException(String exception)
    {
        super(exception);
    }

    /**
     * Records the offending index in iIndex; super() runs implicitly, so no message is set.
     */
    public WmlElementIndexOutOfBoundsException( int index )
    {
        iIndex = index;
    }

}

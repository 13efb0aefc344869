/*
 * Signals that a child element could not be added; WmlElement's addWmlElement and addWmlElementAt
 * declare it.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlElementCannotBeAddedException
    extends LorronoException
{

    public WmlElementCannotBeAddedException()
    {
        super();
    }

    public WmlElementCannotBeAddedException(String exception)
    {
        super(exception);
    }

}

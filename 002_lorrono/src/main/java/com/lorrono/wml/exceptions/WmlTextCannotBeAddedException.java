/*
 * Signals that text could not be added to an element, optionally carrying a message up to
 * LorronoException.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlTextCannotBeAddedException
    extends LorronoException
{

    public WmlTextCannotBeAddedException()
    {
        super();
    }

    public WmlTextCannotBeAddedException(String exception)
    {
        super(exception);
    }

}

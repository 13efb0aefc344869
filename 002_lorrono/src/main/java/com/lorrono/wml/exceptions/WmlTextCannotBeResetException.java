/*
 * Signals that an element's text could not be cleared; WmlElement.resetText declares it, with an
 * optional message.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlTextCannotBeResetException
    extends LorronoException
{

    public WmlTextCannotBeResetException()
    {
        super();
    }

    public WmlTextCannotBeResetException(String exception)
    {
        super(exception);
    }

}

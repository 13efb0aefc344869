/*
 * Signals that text could not be set on an element; WmlElement.setText declares it, with an
 * optional message.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlTextCannotBeSetException
    extends LorronoException
{

    public WmlTextCannotBeSetException()
    {
        super();
    }

    public WmlTextCannotBeSetException(String exception)
    {
        super(exception);
    }

}

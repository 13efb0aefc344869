/*
 * Signals that an attribute could not be added; WmlAttributeInterface.addAttribute and
 * WmlElement.addWmlAttribute declare it.
 */
package com.lorrono.wml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlAttributeCannotBeAddedException
    extends LorronoException
{

    public WmlAttributeCannotBeAddedException()
    {
        super();
    }

    public WmlAttributeCannotBeAddedException(String exception)
    {
        super(exception);
    }

}

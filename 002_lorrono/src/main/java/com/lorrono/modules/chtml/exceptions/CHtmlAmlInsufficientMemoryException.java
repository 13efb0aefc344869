/*
 * Field-free LorronoException; the add-element handlet recognizes it inside a HandlerError by its
 * type alone.
 */
package com.lorrono.modules.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlAmlInsufficientMemoryException
    extends LorronoException
{

    public CHtmlAmlInsufficientMemoryException()
    {
        super();
    }

}

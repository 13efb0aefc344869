package com.lorrono.platform.aml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Both constructors pass straight to LorronoException; no extra state is added.
 */
public class AmlGenericTextCannotBeAddedException extends LorronoException
{
    public AmlGenericTextCannotBeAddedException()
    {
        super();
    }

    public AmlGenericTextCannotBeAddedException(String exception)
    {
        super(exception);
    }
}

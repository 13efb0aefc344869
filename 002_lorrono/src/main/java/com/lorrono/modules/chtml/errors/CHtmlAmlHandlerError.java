/*
 * Wraps a caught exception as a HandlerError for the chtml module by passing it straight to the
 * superclass constructor.
 */
package com.lorrono.modules.chtml.errors;

import com.lorrono.modules.errors.HandlerError;

public class CHtmlAmlHandlerError extends HandlerError
{
    public CHtmlAmlHandlerError(Exception e)
    {
        super(e);
    }
}

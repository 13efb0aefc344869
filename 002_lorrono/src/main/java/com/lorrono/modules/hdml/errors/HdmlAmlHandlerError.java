/*
 * Wraps an Exception in a HandlerError subtype by handing it straight to the parent constructor.
 */
package com.lorrono.modules.hdml.errors;

import com.lorrono.modules.errors.HandlerError;

/**
* An Amlhandler Error object.
**/

public class HdmlAmlHandlerError extends HandlerError
{

    public HdmlAmlHandlerError( Exception aException)
    {
        super(aException);
    }
}

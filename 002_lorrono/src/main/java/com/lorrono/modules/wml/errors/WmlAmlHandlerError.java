/*
 * Wraps a caught exception in a handler error through the parent constructor.
 */
package com.lorrono.modules.wml.errors;

import com.lorrono.modules.errors.HandlerError;

public class WmlAmlHandlerError extends HandlerError
{

	public WmlAmlHandlerError(Exception e)
	{

		super(e);
	}
}

/*
 * Wraps an exception as a HandlerError by passing it straight to the superclass.
 */
package com.lorrono.modules.ihtml.errors;

import com.lorrono.modules.errors.HandlerError;

public class IHtmlAmlHandlerError extends HandlerError
{


// constructors
  public IHtmlAmlHandlerError(Exception exception)
  {
    super(exception);
  }

}

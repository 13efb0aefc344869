/*
 * Event object that carries an IHtmlAmlHandlerError, the exception-wrapping error type. The
 * constructor taking the error runs the no-argument constructor so EVENT_NAME is set, then stores
 * the error. The error stays null when only the no-argument constructor is used.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;

public class IHtmlAmlCreateNextChildFailedHandlerEvent extends IHtmlAmlHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildFailedHandlerEvent";

// private member variables
  private IHtmlAmlHandlerError oIHtmlAmlHandlerError;

// constructors
  public IHtmlAmlCreateNextChildFailedHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildFailedHandlerEvent(IHtmlAmlHandlerError oIHtmlAmlHandlerError)
  {
    // The name must be set before the error is stored, matching the other event constructors.
    this();

    this.setIHtmlAmlHandlerError(oIHtmlAmlHandlerError);
  }

// getters/setters
  public void setIHtmlAmlHandlerError(IHtmlAmlHandlerError oIHtmlAmlHandlerError)
  {
    this.oIHtmlAmlHandlerError = oIHtmlAmlHandlerError;
  }

  public IHtmlAmlHandlerError getIHtmlAmlHandlerError()
  {
    return(this.oIHtmlAmlHandlerError);
  }

}

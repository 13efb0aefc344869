/*
 * Event object that carries an IHtmlAmlHandlerError. Its one-argument constructor runs the
 * no-argument constructor so EVENT_NAME is set, then stores the error through the setter. The
 * error remains null if only the no-argument constructor is called and the setter is never used.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;

public class IHtmlAmlCreateStateFailedHandlerEvent extends IHtmlAmlHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateStateFailedHandlerEvent";


// private member variables
  private IHtmlAmlHandlerError oIHtmlAmlHandlerError;

// constructors
  public IHtmlAmlCreateStateFailedHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateStateFailedHandlerEvent(IHtmlAmlHandlerError oIHtmlAmlHandlerError)
  {
    // Sets the event name before the error is stored.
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

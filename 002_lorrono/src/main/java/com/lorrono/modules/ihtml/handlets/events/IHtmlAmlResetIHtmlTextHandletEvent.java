/*
 * Event object for the reset-text step that carries one iHTML element, stored by the inherited
 * setter. It adds only its name and a one-argument constructor.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlResetIHtmlTextHandletEvent extends IHtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlResetIHtmlTextHandletEvent";

  public IHtmlAmlResetIHtmlTextHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlResetIHtmlTextHandletEvent( IHtmlElement ihtmlElement)
  {
    // call main constructor
    this();

    setIHtmlElement(ihtmlElement);
  }
}

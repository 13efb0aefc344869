/*
 * Event object that holds one iHTML element through a setter and getter. It is the base of the
 * remove-attribute, remove-element and reset-text events that act on an element.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlElementHandletEvent extends IHtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlElementHandletEvent";

  IHtmlElement oIHtmlElement;

  public IHtmlAmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public void setIHtmlElement( IHtmlElement ihtmlElement)
  {
    oIHtmlElement = ihtmlElement;
  }

  public IHtmlElement getIHtmlElement()
  {
    return oIHtmlElement;
  }

}

/*
 * Event object that adds one iHTML element to the AML path event base. The path-based remove and
 * reset events extend it and fill both the path and the element through their constructors.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlElementPathHandletEvent extends IHtmlAmlPathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlElementPathHandletEvent";

  IHtmlElement oIHtmlElement;

  public IHtmlAmlElementPathHandletEvent()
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

/*
 * Event object that adds one iHTML element to the style-and-path event base. It has only a
 * no-argument constructor, so the element stays null until setIHtmlElement is called.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlElementStylePathHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlElementStylePathHandletEvent";

  // the iHtml element involved
  private IHtmlElement oIHtmlElement;

  public IHtmlAmlElementStylePathHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public void setIHtmlElement(IHtmlElement ihtmlElement)
  {
    oIHtmlElement = ihtmlElement;
  }

  public IHtmlElement getIHtmlElement()
  {
    return oIHtmlElement;
  }

}

/*
 * Event object that pairs an AML path with an IHtml element. The two-argument constructor runs the
 * no-argument one first so EVENT_NAME is set, then stores the path through the inherited setter
 * and keeps the element in its own field.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddControlMenuElementHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddControlMenuElementHandlerEvent";

  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlAddControlMenuElementHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddControlMenuElementHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                    IHtmlElement oIHtmlElement)
  {
    // Sets the event name before any payload is stored.
    this();

    this.setAmlPath(oCurrentAmlPath);

    this.setIHtmlElement(oIHtmlElement);
  }

// getters/setters
  public void setIHtmlElement(IHtmlElement oIHtmlElement)
  {
    this.oIHtmlElement = oIHtmlElement;
  }
  public IHtmlElement getIHtmlElement()
  {
    return(this.oIHtmlElement);
  }

}

/*
 * Event object that holds an AML path and an IHtml element. Its two-argument constructor sets
 * EVENT_NAME through the no-argument constructor, then stores the path via the inherited setter
 * and the element locally.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddIHtmlTextStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddIHtmlTextStateHandlerEvent";

// member variables
  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlAddIHtmlTextStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddIHtmlTextStateHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                    IHtmlElement oIHtmlElement)
  {
    // Runs the no-argument constructor so the name is in place before the payload.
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

/*
 * Event object carrying an AML path and an IHtml element. The two-argument constructor first runs
 * the no-argument one to set EVENT_NAME, then stores the path through the inherited setter and the
 * element in this class.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddIHtmlElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddIHtmlElementStateHandlerEvent";

// member variables
  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlAddIHtmlElementStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddIHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                    IHtmlElement oIHtmlElement)
  {
    // Name is set first so the event is labelled even if both arguments are null.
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

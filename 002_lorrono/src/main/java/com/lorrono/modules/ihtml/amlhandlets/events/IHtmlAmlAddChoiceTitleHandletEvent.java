/*
 * Holds the data for an event that pairs an AML path, an XML element and an IHtml element. Both
 * constructors set the event name to EVENT_NAME. The three-argument one chains to the no-argument
 * one first, then stores the path and XML element through inherited setters and the IHtml element
 * in its own field.
 */
package com.lorrono.modules.ihtml.amlhandlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddChoiceTitleHandletEvent extends IHtmlAmlStylePathHandletEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddChoiceTitleHandletEvent";


// member variables
  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlAddChoiceTitleHandletEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddChoiceTitleHandletEvent(   AmlPathInterface oAmlPath,
                                                XmlElementInterface oXmlElement,
                                                IHtmlElement oIHtmlElement)
  {
    // Chaining first sets the event name even when every other argument is null.
    this();

    this.setAmlPath(oAmlPath);

    this.setXmlElement(oXmlElement);

    this.setIHtmlElement(oIHtmlElement);
  }

// getters/setters
  public IHtmlElement getIHtmlElement()
  { return(this.oIHtmlElement); }
  public void setIHtmlElement(IHtmlElement oIHtmlElement)
  { this.oIHtmlElement = oIHtmlElement; }

}

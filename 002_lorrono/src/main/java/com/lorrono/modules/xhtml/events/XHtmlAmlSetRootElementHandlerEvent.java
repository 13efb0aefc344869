/*
 * Specialises the root element event for setting the root. super() first sets the parent's name,
 * then this class overwrites it, so the stored name ends as this class's EVENT_NAME, whose static
 * field hides the parent constant of the same name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class XHtmlAmlSetRootElementHandlerEvent
                  extends XHtmlAmlRootElementHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetRootElementHandlerEvent";

  public XHtmlAmlSetRootElementHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetRootElementHandlerEvent(AxmlElement amlElement) {

    this();

    setAmlElement(amlElement);

  }


}

/*
 * Element event carrying an AML root element. Construction overrides the inherited event name, and
 * the one-argument form then stores the element through the inherited setter.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class XHtmlAmlRootElementHandlerEvent
                  extends XHtmlAmlElementHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRootElementHandlerEvent";

  public XHtmlAmlRootElementHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRootElementHandlerEvent(AxmlElement amlElement) {

    this();

    setAmlElement(amlElement);

  }


}

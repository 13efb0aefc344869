/*
 * State event requesting a reset of the top XHTML element for an AML path and carrying only the
 * path. The event name is set before the path is recorded.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlResetTopXHtmlElementStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlResetTopXHtmlElementStateHandlerEvent";

  public XHtmlAmlResetTopXHtmlElementStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlResetTopXHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }


}

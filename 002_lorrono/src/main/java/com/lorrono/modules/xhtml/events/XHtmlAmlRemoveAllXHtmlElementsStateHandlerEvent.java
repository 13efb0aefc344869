/*
 * Carries a request to remove all XHTML elements under an AML path. The no-argument constructor
 * stamps the event name, and the path constructor builds on it before recording the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent";

  public XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }

}

/*
 * Path event asking to set the current page from an AML path. The path constructor chains to
 * this(), so the event name is in place before the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlSetCurrentPageHandlerEvent
                  extends XHtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetCurrentPageHandlerEvent";

  public XHtmlAmlSetCurrentPageHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetCurrentPageHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }


}

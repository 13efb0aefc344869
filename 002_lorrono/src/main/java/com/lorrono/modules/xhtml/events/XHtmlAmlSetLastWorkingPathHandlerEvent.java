/*
 * Path event asking to record an AML path as the last working path. The no-argument constructor
 * overwrites the event name before the path constructor stores the path.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlSetLastWorkingPathHandlerEvent
                  extends XHtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetLastWorkingPathHandlerEvent";

  public XHtmlAmlSetLastWorkingPathHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }


}

/*
 * Path event asking to reset text state for an AML path. The path constructor calls this() so the
 * event name is replaced before the path is stored.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlResetTextStateHandlerEvent
                  extends XHtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlResetTextStateHandlerEvent";

  public XHtmlAmlResetTextStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlResetTextStateHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }


}

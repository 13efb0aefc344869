/*
 * Memory event asking to reset the current memory for an AML path. It declares nothing beyond its
 * event name constant and a constructor that stores the path after this() sets the name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlResetCurrentMemoryHandlerEvent
                  extends XHtmlAmlPathMemoryHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlResetCurrentMemoryHandlerEvent";

  public XHtmlAmlResetCurrentMemoryHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }

}

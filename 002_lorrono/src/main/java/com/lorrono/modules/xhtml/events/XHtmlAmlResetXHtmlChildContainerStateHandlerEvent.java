/*
 * State event requesting a reset of the XHTML child container at an AML path. It holds only the
 * path, which the one-argument constructor stores after this() sets the event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlResetXHtmlChildContainerStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlResetXHtmlChildContainerStateHandlerEvent";

  public XHtmlAmlResetXHtmlChildContainerStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlResetXHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }

}

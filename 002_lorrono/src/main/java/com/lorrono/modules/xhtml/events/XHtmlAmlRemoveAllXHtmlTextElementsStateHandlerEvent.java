/*
 * Event object requesting removal of all XHTML text elements under a given AML path. The path
 * constructor chains to the no-argument one, so the event name is set before the path is stored.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent";

  public XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {

    this();

    setAmlPath(currentAmlPath);

  }


}

/*
 * Base event for the style-path events shown here; it only replaces the inherited event name with
 * its own, and each subclass shown replaces it again in its constructor.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.xhtml.events.XHtmlAmlStylePathHandlerEvent;

/** XHtmlAmlStylePathHandletEvent
  *
  */

public class XHtmlAmlStylePathHandletEvent extends XHtmlAmlStylePathHandlerEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlStylePathHandletEvent";

//////////////////////////

  public XHtmlAmlStylePathHandletEvent() {

    super();

    setEventName(XHtmlAmlStylePathHandletEvent.EVENT_NAME);

  }


}

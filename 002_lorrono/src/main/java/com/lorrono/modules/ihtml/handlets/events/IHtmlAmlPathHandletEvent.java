/*
 * Path-carrying root of these handlet events: it extends the path handler event and replaces the
 * event name after super().
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;

public class IHtmlAmlPathHandletEvent extends IHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "IHtmlAmlPathHandletEvent";

  public IHtmlAmlPathHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }
}

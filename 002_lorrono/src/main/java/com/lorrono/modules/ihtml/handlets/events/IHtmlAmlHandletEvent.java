/*
 * Root of these handlet events: it extends the handler event and replaces the event name after
 * super().
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.ihtml.events.IHtmlAmlHandlerEvent;

public class IHtmlAmlHandletEvent extends IHtmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "IHtmlAmlHandletEvent";

  public IHtmlAmlHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }
}

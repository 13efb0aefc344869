/*
 * Base event for this package: it extends HtmlAmlHandlerEvent and sets its own name. Each subclass
 * constructor calls setEventName after this one.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.html.events.HtmlAmlHandlerEvent;

public class HtmlAmlHandletEvent extends HtmlAmlHandlerEvent {
  public final static String EVENT_NAME = "HtmlAmlHandletEvent";

  public HtmlAmlHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlHandletEvent()

}// class

/*
 * Path-carrying base event that extends HtmlAmlPathHandlerEvent and sets its own name; subclass
 * constructors call setEventName after this one.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;

public class HtmlAmlPathHandletEvent extends HtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "HtmlAmlPathHandletEvent";

  public HtmlAmlPathHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlPathHandletEvent()

}// class

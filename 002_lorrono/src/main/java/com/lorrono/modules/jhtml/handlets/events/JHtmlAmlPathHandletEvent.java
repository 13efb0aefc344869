/*
 * Serves as the base for the path-carrying handlet events. Its constructor sets this name, and
 * subclass constructors run after it, so their setEventName call replaces the name.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;

public class JHtmlAmlPathHandletEvent extends JHtmlAmlPathHandlerEvent {
  
  public static final String EVENT_NAME="JHtmlAmlPathHandletEvent";
  
  public JHtmlAmlPathHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlPathHandletEvent()
  
}  // End public class JHtmlAmlPathHandletEvent

/*
 * Serves as the base for this package's handlet events. Subclass constructors run after this one,
 * so their setEventName call replaces this name.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.jhtml.events.JHtmlAmlHandlerEvent;

public class JHtmlAmlHandletEvent extends JHtmlAmlHandlerEvent {
  
  public static final String EVENT_NAME="JHtmlAmlHandletEvent";
  
  public JHtmlAmlHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlHandletEvent()
  
}  // End public class JHtmlAmlHandletEvent

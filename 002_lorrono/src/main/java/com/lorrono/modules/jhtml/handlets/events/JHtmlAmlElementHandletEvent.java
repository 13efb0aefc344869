package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * Adds a JHtml element to the base handlet event. The attribute removal event builds on it.
 */
public class JHtmlAmlElementHandletEvent extends JHtmlAmlHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlElementHandletEvent";
  
  JHtmlElement oJHtmlElement;
  
  /**
   * The superclass constructor runs first, so this name overwrites JHtmlAmlHandletEvent's.
   */
  public JHtmlAmlElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlElementHandletEvent()
  
  public void setJHtmlElement(JHtmlElement jhtmlElement) {
    
    oJHtmlElement = jhtmlElement;
    
  }  // End public void setJHtmlElement()
  
  public JHtmlElement getJHtmlElement() {
    
    return oJHtmlElement;
    
  }  // End public JHtmlElement getJHtmlElement()
  
}  // End public class JHtmlAmlElementHandletEvent

package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * Adds a JHtml element to the path handlet event. JHtmlAmlAddXmlJHtmlElementHandletEvent uses
 * setJHtmlElement from here.
 */
public class JHtmlAmlElementPathHandletEvent extends JHtmlAmlPathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlElementPathHandletEvent";
  
  JHtmlElement oJHtmlElement;
  
  /**
   * Runs after the superclass constructor, so this name replaces the path event's name.
   */
  public JHtmlAmlElementPathHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlElementPathHandletEvent()
  
  public void setJHtmlElement(JHtmlElement jhtmlElement) {
    
    oJHtmlElement = jhtmlElement;
    
  }  // End public void setJHtmlElement()
  
  public JHtmlElement getJHtmlElement() {
    
    return oJHtmlElement;
    
  }  // End public JHtmlElement getJHtmlElement()
  
}  // End public class JHtmlAmlElementPathHandletEvent

package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * Adds a JHtml element to the style path event. The field is private, so subclasses reach it only
 * through the accessors.
 */
public class JHtmlAmlElementStylePathHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlElementStylePathHandletEvent";
  
  private JHtmlElement oJHtmlElement;
  
  /**
   * Runs after superclass constructors, so this name is the one left set.
   */
  public JHtmlAmlElementStylePathHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlElementStylePathHandletEvent()
  
  public void setJHtmlElement(JHtmlElement jhtmlElement) {
    
    oJHtmlElement = jhtmlElement;
    
  }  // End public void setJHtmlElement()
  
  public JHtmlElement getJHtmlElement() {
    
    return oJHtmlElement;
    
  }  // End public JHtmlElement getJHtmlElement()
  
}  // End public class JHtmlAmlElementStylePathHandletEvent

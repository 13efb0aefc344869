package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * Extends the base handlet event rather than a path event, and holds a name and an element.
 */
public class JHtmlAmlCreateJHtmlElementHandletEvent extends JHtmlAmlHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateJHtmlElementHandletEvent";
  
  String oJHtmlName;
  /**
   * No constructor sets this, so it stays null until setJHtmlElement is called.
   */
  JHtmlElement oJHtmlElement;
  
  public JHtmlAmlCreateJHtmlElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateJHtmlElementHandletEvent()
  
  /**
   * Stores the name only. The element is filled in later through setJHtmlElement.
   */
  public JHtmlAmlCreateJHtmlElementHandletEvent(String jhtmlName) {
    
    this();
    this.setJHtmlName(jhtmlName);
    
  }  // End public JHtmlAmlCreateJHtmlElementHandletEvent()
  
  public void setJHtmlName(String jhtmlName) {
    
    oJHtmlName = jhtmlName;
    
  }  // End public void setJHtmlName()
  
  public String getJHtmlName() {
    
    return oJHtmlName;
    
  }  // End public String getJHtmlName()
  
  public void setJHtmlElement(JHtmlElement jhtmlElement) {
    
    oJHtmlElement = jhtmlElement;
    
  }  // End public void setJHtmlElement()
  
  public JHtmlElement getJHtmlElement() {
    
    return oJHtmlElement;
    
  }  // End public JHtmlElement getJHtmlElement()
  
}  // End public class JHtmlAmlCreateJHtmlElementHandletEvent

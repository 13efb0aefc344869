package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Unlike JHtmlAmlCreateJHtmlElementHandletEvent, this one also carries an AML path alongside the
 * name and element.
 */
public class JHtmlAmlCreateXmlJHtmlElementHandletEvent extends JHtmlAmlPathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateXmlJHtmlElementHandletEvent";
  
  String oJHtmlName;
  /**
   * Not set by any constructor, so it stays null until setJHtmlElement is called.
   */
  JHtmlElement oJHtmlElement;
  
  public JHtmlAmlCreateXmlJHtmlElementHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateXmlJHtmlElementHandletEvent()
  
  public JHtmlAmlCreateXmlJHtmlElementHandletEvent(AmlPathInterface currentAmlPath, String jhtmlName) {
    
    // Sets the event name before the path and name are stored. The element is supplied later.
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setJHtmlName(jhtmlName);
    
  }  // End public JHtmlAmlCreateXmlJHtmlElementHandletEvent()
  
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
  
}  // End public class JHtmlAmlCreateXmlJHtmlElementHandletEvent

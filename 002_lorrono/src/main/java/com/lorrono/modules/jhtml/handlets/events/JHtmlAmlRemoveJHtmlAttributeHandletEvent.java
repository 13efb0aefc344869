/*
 * Carries a JHtml element and a name string for removing an attribute, under its own event name.
 * The two-value constructor chains to the no-argument one to set the name, then stores the element
 * through the inherited setter and the name through its own.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

public class JHtmlAmlRemoveJHtmlAttributeHandletEvent extends JHtmlAmlElementHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlRemoveJHtmlAttributeHandletEvent";
  
  /**
   * Holds the name passed to setJHtmlName. It stays null when the object is built empty and no
   * name is set.
   */
  String oJHtmlName;
  
  public JHtmlAmlRemoveJHtmlAttributeHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlRemoveJHtmlAttributeHandletEvent()
  
  public JHtmlAmlRemoveJHtmlAttributeHandletEvent(JHtmlElement currentJHtmlElement, String jhtmlName) {
    
    this();
    
    this.setJHtmlElement(currentJHtmlElement);
    this.setJHtmlName(jhtmlName);
    
  }  // End public JHtmlAmlRemoveJHtmlAttributeHandletEvent()
  
  public void setJHtmlName(String jhtmlName) {
    
    oJHtmlName = jhtmlName;
    
  }  // End public void setJHtmlName()
  
  public String getJHtmlName() {
    
    return oJHtmlName;
    
  }  // End public String getJHtmlName()
  
}  // End public class JHtmlAmlRemoveJHtmlAttributeHandletEvent

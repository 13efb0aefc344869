/*
 * Carries an AML path, a current style XML element and a child element under its own event name.
 * The three-value constructor sets the name through the no-argument one, then stores the path and
 * the current element through inherited setters. The child goes through this class's own setter.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateFirstChildHandledHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateFirstChildHandledHandletEvent";
  
  /**
   * Holds only the child that setXmlChildElement stores. The current element given to
   * setXmlElement is kept by the inherited setter, not here.
   */
  XmlElementInterface oXmlElement;
  
  public JHtmlAmlCreateFirstChildHandledHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateFirstChildHandledHandletEvent()
  
  public JHtmlAmlCreateFirstChildHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement, XmlElementInterface childXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    this.setXmlChildElement(childXmlElement);
    
  }  // End public JHtmlAmlCreateFirstChildHandledHandletEvent()
  
  public void setXmlChildElement(XmlElementInterface childXmlElement) {
    
    oXmlElement = childXmlElement;
    
  }  // End public void setXmlChildElement()
  
  public XmlElementInterface getXmlChildElement() {
    
    return oXmlElement;
    
  }  // End public XmlElementInterface getXmlChildElement()
  
}  // End public class JHtmlAmlCreateFirstChildHandledHandletEvent

/*
 * Carries an AML path, a current style XML element and a child style element under its own event
 * name. The three-value constructor sets the name by chaining to the no-argument one, then stores
 * the path and the current element through inherited setters. The child goes to this class's own
 * field.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlCreateNextChildHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextChildHandletEvent";
  
  /**
   * Holds only the child passed to setXmlChildElement. It is separate from the current element
   * that the inherited setXmlElement stores, and it stays null if the no-argument constructor is
   * used and no child is set.
   */
  XmlElementInterface oXmlElement;
  
  public JHtmlAmlCreateNextChildHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextChildHandletEvent()
  
  public JHtmlAmlCreateNextChildHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement, XmlElementInterface childXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    this.setXmlChildElement(childXmlElement);
    
  }  // End public JHtmlAmlCreateNextChildHandletEvent()
  
  public void setXmlChildElement(XmlElementInterface childXmlElement) {
    
    oXmlElement = childXmlElement;
    
  }  // End public void setXmlChildElement()
  
  public XmlElementInterface getXmlChildElement() {
    
    return oXmlElement;
    
  }  // End public XmlElementInterface getXmlChildElement()
  
}  // End public class JHtmlAmlCreateNextChildHandletEvent

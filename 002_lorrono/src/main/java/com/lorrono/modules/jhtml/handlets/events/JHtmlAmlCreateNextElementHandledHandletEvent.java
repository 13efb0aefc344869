package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries an AML path, a current style XML element and a child element under its own event name.
 * The three-value constructor sets the name by chaining to the no-argument one, then stores the
 * path and the current element through inherited setters. The child goes through this class's
 * setter.
 */
public class JHtmlAmlCreateNextElementHandledHandletEvent extends JHtmlAmlStylePathHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateNextElementHandledHandletEvent";
  
  /**
   * Holds only the child passed to setXmlChildElement, apart from the current element kept by the
   * inherited setXmlElement. It stays null when the object is built empty and no child is set.
   */
  XmlElementInterface oXmlElement;
  
  public JHtmlAmlCreateNextElementHandledHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateNextElementHandledHandletEvent()
  
  public JHtmlAmlCreateNextElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface currentXmlElement, XmlElementInterface childXmlElement) {
    
    this();
    
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(currentXmlElement);
    this.setXmlChildElement(childXmlElement);
    
  }  // End public JHtmlAmlCreateNextElementHandledHandletEvent()
  
  public void setXmlChildElement(XmlElementInterface childXmlElement) {
    
    oXmlElement = childXmlElement;
    
  }  // End public void setXmlChildElement()
  
  public XmlElementInterface getXmlChildElement() {
    
    return oXmlElement;
    
  }  // End public XmlElementInterface getXmlChildElement()
  
}  // End public class JHtmlAmlCreateNextElementHandledHandletEvent

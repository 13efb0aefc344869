package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Extends the base handlet event, not a path event. It holds its own AML element, style XML
 * element and name.
 */
public class JHtmlAmlCreateElementHandletDoneEvent extends JHtmlAmlHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateElementHandletDoneEvent";
  
  AxmlElement oAmlElement;
  /**
   * Declared in this class and set by this class's setXmlElement.
   */
  XmlElementInterface oStyleXmlElement;
  String sXmlName;
  
  public JHtmlAmlCreateElementHandletDoneEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateElementHandletDoneEvent()
  
  public JHtmlAmlCreateElementHandletDoneEvent(AxmlElement newAmlElement, XmlElementInterface newStyleXmlElement, String xmlName) {
    
    // Sets the event name before the three values are stored. No value is checked for null.
    this();
    
    this.setAmlElement(newAmlElement);
    this.setXmlElement(newStyleXmlElement);
    this.setXmlName(xmlName);
    
  }  // End public JHtmlAmlCreateElementHandletDoneEvent()
  
  public void setAmlElement(AxmlElement newAmlElement) {
    
    oAmlElement = newAmlElement;
    
  }  // End public void setAmlElement()
  
  public AxmlElement getAmlElement() {
    
    return oAmlElement;
    
  }  // End public AxmlElement getAmlElement()
  
  public void setXmlElement(XmlElementInterface newStyleXmlElement) {
    
    oStyleXmlElement = newStyleXmlElement;
    
  }  // End public void setXmlElement()
  
  public XmlElementInterface getXmlElement() {
    
    return oStyleXmlElement;
    
  }  // End public XmlElementInterface getXmlElement()
  
  public void setXmlName(String xmlName) {
    
    sXmlName = xmlName;
    
  }  // End public void setXmlName()
  
  public String getXmlName() {
    
    return sXmlName;
    
  }  // End public String getXmlName()
  
  
}  // End public class JHtmlAmlCreateElementHandletDoneEvent

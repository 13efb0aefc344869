package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Extends the base handlet event and holds an AML element and a style XML element in its own
 * fields. It has the same shape as JHtmlAmlCreateTreeHandletDoneEvent but a different name.
 */
public class JHtmlAmlCreateTreeHandletEvent extends JHtmlAmlHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateTreeHandletEvent";
  
  AxmlElement oAmlElement;
  XmlElementInterface oStyleXmlElement;
  
  public JHtmlAmlCreateTreeHandletEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateTreeHandletEvent()
  
  public JHtmlAmlCreateTreeHandletEvent(AxmlElement newAmlElement, XmlElementInterface newStyleXmlElement) {
    
    // Sets the event name before the two elements are stored, neither checked for null.
    this();
    
    this.setAmlElement(newAmlElement);
    this.setXmlElement(newStyleXmlElement);
    
  }  // End public JHtmlAmlCreateTreeHandletEvent()
  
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
  
}  // End public class JHtmlAmlCreateTreeHandletEvent

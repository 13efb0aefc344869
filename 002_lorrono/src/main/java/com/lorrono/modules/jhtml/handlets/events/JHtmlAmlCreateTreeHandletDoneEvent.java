package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Holds an AML element together with a style XML element under its own event name. Unlike the path
 * events, it extends the plain handlet event, so both values live in fields declared here. The
 * two-value constructor sets the name first, then fills both fields through the setters.
 */
public class JHtmlAmlCreateTreeHandletDoneEvent extends JHtmlAmlHandletEvent {
  
  public static final String EVENT_NAME="JHtmlAmlCreateTreeHandletDoneEvent";
  
  /**
   * Set from the constructor or setAmlElement. It stays null if the object is built empty.
   */
  AxmlElement oAmlElement;
  /**
   * Filled by this class's own setXmlElement, since the parent class shown here has no such field.
   */
  XmlElementInterface oStyleXmlElement;
  
  public JHtmlAmlCreateTreeHandletDoneEvent() {
    
    this.setEventName(EVENT_NAME);
    
  }  // End public JHtmlAmlCreateTreeHandletDoneEvent()
  
  public JHtmlAmlCreateTreeHandletDoneEvent(AxmlElement newAmlElement, XmlElementInterface newStyleXmlElement) {
    
    this();
    
    this.setAmlElement(newAmlElement);
    this.setXmlElement(newStyleXmlElement);
    
  }  // End public JHtmlAmlCreateTreeHandletDoneEvent()
  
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
  
}  // End public class JHtmlAmlCreateTreeHandletDoneEvent

/*
 * Path event carrying a style XML element, which is null until setXmlElement is called.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlStylePathHandlerEvent extends WmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlStylePathHandlerEvent";

  XmlElementInterface oStyleXmlElement = null;
  
  /**
   * Only this no-arg constructor exists, so the path and element must be set afterwards through
   * setters.
   */
  public WmlAmlStylePathHandlerEvent()
  {
    super();
    
    setEventName(EVENT_NAME);
    
  } // End constructor
  
  
  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    oStyleXmlElement = styleXmlElement;
    
  } // End setXmlElement method
  
  
  public XmlElementInterface getXmlElement()
  {
    return oStyleXmlElement;
    
  } // End getXmlElement method
  
  
} // End class

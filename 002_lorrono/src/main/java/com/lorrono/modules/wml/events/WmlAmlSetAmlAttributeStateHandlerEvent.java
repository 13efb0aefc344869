/*
 * State event that bundles an AML path with an AML name and AXML element, alongside a WML element
 * and a WML name. Each value sits in a plain field with a getter and setter. All four fields start
 * null and stay null unless a setter or the five-argument constructor fills them.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetAmlAttributeStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetAmlAttributeStateHandlerEvent";

  /**
   * Package-private fields, so other classes in this events package can read or write them
   * directly without going through the setters.
   */
  String sAmlName = null;

  AxmlElement oAmlElement = null;

  WmlElement oWmlElement = null;

  String sWmlName = null;

  public WmlAmlSetAmlAttributeStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  /**
   * Delegates to the no-arg constructor for the event name, then stores each argument through its
   * setter without null checks, so a null argument leaves the matching getter returning null.
   */
  public WmlAmlSetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, String amlName, AxmlElement amlElement, WmlElement wmlElement, String wmlName)
  {
    this();

    setAmlPath(currentAmlPath);
    
    setAmlName(amlName);
    
    setAmlElement(amlElement);
    
    setWmlElement(wmlElement);
    
    setWmlName(wmlName);
    
  } // End constructor


  public void setAmlName(String amlName)
  {
    sAmlName = amlName;
    
  } // End setAmlName method
  
  
  public String getAmlName()
  {
    return sAmlName;
    
  } // End getAmlName method
  
  
  public void setAmlElement(AxmlElement amlElement)
  {
    oAmlElement = amlElement;
    
  } // End setAmlElement method
  
  
  public AxmlElement getAmlElement()
  {
    return oAmlElement;
    
  } // End getAmlElement method
  
  
  public void setWmlElement(WmlElement wmlElement)
  {
    oWmlElement = wmlElement;
      
  } // End setWmlElement method
    
    
  public WmlElement getWmlElement()
  {
    return oWmlElement;
      
  } // End getWmlElement method

  
  public void setWmlName(String wmlName)
  {
    sWmlName = wmlName;
    
  } // End setWmlName method
  
  
  public String getWmlName()
  {
    return sWmlName;
    
  } // End getWmlName method
  
  
} // End class

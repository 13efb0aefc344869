/*
 * Event holding an element ID string and a boolean flag; the flag defaults to false, so
 * isValidElement reports false until setValidElement(true) is called.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlGetValidElementEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetValidElementEvent";
  
  /**
   * Null until setElementID is called; no constructor takes it.
   */
  private String sElementID;

  // for setting and getting isValidElementLink
  private boolean isValidElementLink;

  
  public HdmlAmlGetValidElementEvent()
  {
    super();
	setEventName(EVENT_NAME);    
  }

  
  public boolean isValidElement()
  {
    return(this.isValidElementLink);
  }


  public void setValidElement(boolean value)
  {
  	this.isValidElementLink = value;
  }

  
  public void setElementID(String sValue)
  {
  	this.sElementID = sValue;
  }

  
  public String getElementID()
  {
    return(this.sElementID);
  }


}

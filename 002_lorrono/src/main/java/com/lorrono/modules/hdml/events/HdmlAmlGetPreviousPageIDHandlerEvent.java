/*
 * Event holding one string ID that is null until setID is called; its only constructor sets
 * EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlGetPreviousPageIDHandlerEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetPreviousPageIDHandlerEvent";

  private String sID;
  

  public HdmlAmlGetPreviousPageIDHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public void setID(String ID)
  {
    this.sID = ID;
  }


  public String getID()
  {
    return(sID);
  }
  

}

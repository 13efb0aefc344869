/*
 * Event carrying an optional path and one HdmlElement slot that is null until setHdmlElement is
 * called; the field has package access, so classes in this package can also read or write it
 * without the accessors.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetTopHdmlElementStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetTopHdmlElementStateHandlerEvent";

  // for getting the top HdmlElement
  HdmlElement oHdmlElement;


  public HdmlAmlGetTopHdmlElementStateHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetTopHdmlElementStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
  }


  public void setHdmlElement(HdmlElement hdmlElement)
  {
    this.oHdmlElement = hdmlElement;
  }


  public HdmlElement getHdmlElement()
  {
    return(this.oHdmlElement);
  }
  

}

/*
 * Event that names itself with EVENT_NAME, can carry a path, and holds one HdmlElement that stays
 * null until setHdmlElements is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetHdmlTextElementsStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetHdmlTextElementsStateHandlerEvent";

  // for getting textOuter HdmlElements
  HdmlElement oHdmlElements;


  public HdmlAmlGetHdmlTextElementsStateHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetHdmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // Calling this() first sets the event name, and only then is the path stored.
    this();
    setAmlPath(currentAmlPath);
  }


  public void setHdmlElements(HdmlElement hdmlElements)
  {
    this.oHdmlElements = hdmlElements;
  }


  public HdmlElement getHdmlElements()
  {
    return(this.oHdmlElements);
  }
  

}

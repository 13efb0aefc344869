/*
 * Event holding a raw Hashtable that is null until setHdmlElements is called; the reference is
 * kept as given, so getHdmlElements returns that same table rather than a copy.
 */
package com.lorrono.modules.hdml.events;

import java.util.Hashtable;

public class HdmlAmlGetPresentationElementsHandlerEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetPresentationElementsHandlerEvent";

  private Hashtable oHdmlElements;


  public HdmlAmlGetPresentationElementsHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public void setHdmlElements(Hashtable hdmlElements)
  {
    this.oHdmlElements = hdmlElements;
  }


  public Hashtable getHdmlElements()
  {
    return(this.oHdmlElements);
  }


}

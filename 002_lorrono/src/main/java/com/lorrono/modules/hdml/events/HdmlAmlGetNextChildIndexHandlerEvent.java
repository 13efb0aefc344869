/*
 * Event carrying a path and a starting index, plus a second index; both ints default to 0, so
 * getNextIndex returns 0 until setNextIndex is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetNextChildIndexHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetNextChildIndexHandlerEvent";

  private int iCurrentIndex;

  private int iNextIndex;


  public HdmlAmlGetNextChildIndexHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
  {
    // this() runs first, so the event name is set before the path and current index are stored.
    this();
    setAmlPath(currentAmlPath);
    setCurrentIndex(currentIndex);
    return;
  }


  public void setCurrentIndex(int currentIndex)
  {
    this.iCurrentIndex = currentIndex;
    return;
  }


  public int getCurrentIndex()
  {
    return(this.iCurrentIndex);
  }


  public void setNextIndex(int nextIndex)
  {
    this.iNextIndex = nextIndex;
    return;
  }


  public int getNextIndex()
  {
    return(this.iNextIndex);
  }


}

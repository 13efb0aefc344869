/*
 * Counterpart of the next-child-index event: it takes a path and a current index at construction,
 * and holds a previous index that stays 0 until setPreviousIndex is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetPreviousChildIndexHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetPreviousChildIndexHandlerEvent";

  private int iCurrentIndex;

  private int iPreviousIndex;


  public HdmlAmlGetPreviousChildIndexHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
  {
    // this() sets the event name first; the path and index are then stored with no range check, so
    // a negative index is kept as given.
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


  public void setPreviousIndex(int previousIndex)
  {
    this.iPreviousIndex = previousIndex;
    return;
  }


  public int getPreviousIndex()
  {
    return(this.iPreviousIndex);
  }


}

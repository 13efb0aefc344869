/*
 * Holds a single event name for the LorronoEventInterface; the name stays null after the
 * no-argument constructor until setEventName is called.
 */
package com.lorrono.events;

import com.lorrono.interfaces.LorronoEventInterface;

public class LorronoEvent implements LorronoEventInterface
{
  //
  // Instance Members
  //

  String sEventName;

  //
  // Constructors
  //

  public LorronoEvent()
  {
    super();
  }

  public LorronoEvent(String eventName)
  {
    super();

    setEventName(eventName);
  }

  public void setEventName(String eventName)
  {
    sEventName = eventName;
  }

  public String getEventName()
  {
    return sEventName;
  }
}

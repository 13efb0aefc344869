/*
 * Ordered collection of events that supports adding and removing, reading the last or an indexed
 * event, enumerating all of them, clearing, counting, and a hasMoreEvents and getFirstEvent pair.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.exceptions.EventIndexOutOfBoundsException;

import java.util.Enumeration;

public
interface EventRepositoryInterface {

  // accessor methods
  // ======================================
  public
  void addEvent(LorronoEventInterface oLorronoEvent);

  public
  void removeEvent(LorronoEventInterface oLorronoEvent);

  public
  LorronoEventInterface peekLastEvent();

  public
  Enumeration peekEvents();

  /**
   * An index outside the stored events throws EventIndexOutOfBoundsException.
   */
  public
  LorronoEventInterface peekEventAt(int iIndex)
  throws EventIndexOutOfBoundsException;

  boolean hasMoreEvents();

  LorronoEventInterface getFirstEvent();

  public
  void clearEvents();

  public
  int numberEvents();

}

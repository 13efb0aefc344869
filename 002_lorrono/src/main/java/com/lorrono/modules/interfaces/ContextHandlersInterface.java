/*
 * Holds a changeable set of HandlerInterface objects and looks up the handlers that match a given
 * event, returned as raw ArrayLists.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.interfaces.LorronoEventInterface;

import java.util.ArrayList;

public
interface ContextHandlersInterface {

  // accessor methods
  public
  void addHandler(HandlerInterface oHandler);

  public
  void removeHandler(HandlerInterface oHandler);

  public
  void removeAllHandlers();

  // basic methods
  public
  ArrayList getHandlers(LorronoEventInterface oLorronoEvent);

  /**
   * Same lookup, narrowed to handlers hooked at the given position, such as
   * EventHookPosition.POSITION_BEFORE or POSITION_AFTER.
   */
  public
  ArrayList getHandlers(LorronoEventInterface oLorronoEvent,
			EventHookPosition oEventHookPosition);

}

/*
 * Contract for an event handler: it is initialised, is given an event, scores its relevance as a
 * long and handles the event through handleEvent or handleEventNow, of which only the second is
 * declared to throw HandlerError. It also holds its handler manager and handler logger.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.errors.HandlerError;

public
interface HandlerInterface {

  // accessor methods
  // ======================================
  public
  void init();

  public
  String getName();

  public
  long relevance();

  public
  void handleEvent();

  public
  void handleEventNow()
  throws HandlerError;

  public
  void setHandlerManager(HandlerManagerInterface oHandlerManager);

  public
  HandlerManagerInterface getHandlerManager();

  public
  void setHandlerLogger(HandlerLoggerInterface oHandlerLogger);

  public
  HandlerLoggerInterface getHandlerLogger();

  public
  void setEvent(LorronoEventInterface oEvent);

  public
  LorronoEventInterface getEvent();

}

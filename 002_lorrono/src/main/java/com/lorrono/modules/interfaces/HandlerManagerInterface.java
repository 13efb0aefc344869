/*
 * Central dispatcher that finds the handlers for an event and posts events to them, either through
 * postEvent or through the postEventNow variants declared to throw HandlerError, optionally with
 * an integer hook position. It also keeps a stack of loaded contexts, a debug level, a logger and
 * a name-keyed state store.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.exceptions.EmptyContextStackException;

import java.util.ArrayList;

public interface HandlerManagerInterface {

  ArrayList getHandlers(LorronoEventInterface oLorronoEvent);

  public
  void postEvent(LorronoEventInterface oLorronoEvent);

  /**
   * Takes the hook position as a plain int id rather than as an EventHookPosition object.
   */
  public
  void postEvent(
    LorronoEventInterface oLorronoEvent,
    int iEventHookPositionID);

  public
  void postEventNow(LorronoEventInterface oLorronoEvent)
  throws HandlerError;

  public void postEventNow(
    LorronoEventInterface oLorronoEvent,
    int iEventHookPositionID)
  throws HandlerError;

  public void addHandler(
    HandlerInterface oHandler);

  public void loadContext(
    ContextInterface oContext);

  /**
   * Declared to throw EmptyContextStackException, the same exception that
   * ContextStackInterface.pop declares for an empty stack.
   */
  public ContextInterface unloadContext()
  throws EmptyContextStackException;

  public ContextInterface getCurrentContext();

  public ContextStackInterface getContextStack();

  public void setDebug(int iDebug);

  public int getDebug();

  // logging

  public void setLogger(LoggerInterface oLogger);

  public LoggerInterface getLogger();

  // storage

  public void storeState(String sName,
            Object oValue);

  public Object retrieveState(String sName);

}

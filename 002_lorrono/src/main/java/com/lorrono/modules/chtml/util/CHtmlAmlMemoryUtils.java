/*
 * Static queries about caching, form choices, persistence of ancestors and the last working path.
 * Each builds the matching event, with the AML path where one is taken, posts it through
 * handlerManager.postEventNow and reads the answer from that same event. Nothing is cached here,
 * and any HandlerError from posting passes straight to the caller.
 */
package com.lorrono.modules.chtml.util;

import com.lorrono.modules.chtml.events.CHtmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsFormChoicePresentHandlerEvent;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlMemoryUtils
{

  public static boolean isCacheable(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    CHtmlAmlIsCacheableHandlerEvent isCacheableEvent = new CHtmlAmlIsCacheableHandlerEvent(amlPath);

    handlerManager.postEventNow(isCacheableEvent);

    return isCacheableEvent.isCacheable();
  }

  public static boolean isFormChoicePresent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    CHtmlAmlIsFormChoicePresentHandlerEvent isFormChoicePresentEvent = new CHtmlAmlIsFormChoicePresentHandlerEvent(amlPath);

    handlerManager.postEventNow(isFormChoicePresentEvent);

    return isFormChoicePresentEvent.isPresent();
  }

  /**
   * The only query here without a path argument; it returns whatever path the handler put on the
   * event.
   */
  public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface handlerManager) throws HandlerError
  {
    CHtmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = new CHtmlAmlGetLastWorkingPathHandlerEvent();

    handlerManager.postEventNow(getLastWorkingPathEvent);

    return getLastWorkingPathEvent.getAmlPath();
  }

  /**
   * Follows the same pattern as isPersistent in CHtmlAmlElementUtils but posts its own event
   * class, so a different handler can answer it.
   */
  public static boolean isAncestorPersistent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    CHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = new CHtmlAmlIsAncestorPersistentHandlerEvent(amlPath);

    handlerManager.postEventNow(isAncestorPersistentEvent);

    return isAncestorPersistentEvent.isPersistent();
  }

}

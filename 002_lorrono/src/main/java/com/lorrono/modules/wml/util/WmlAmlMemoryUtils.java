/*
 * Query helpers that each ask the handlers a question about memory or paths by posting an event
 * through the handler manager. Each method builds its event, posts it with postEventNow and
 * returns the answer the handlers stored on that same event. The answer is read right after
 * posting, so these methods rely on the post having completed before it returns. HandlerError from
 * posting passes straight to the caller.
 */
package com.lorrono.modules.wml.util;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlGetLastWorkingPathHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsCacheableHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlIsFormChoicePresentHandlerEvent;

public class WmlAmlMemoryUtils
{
  public static boolean isCacheable(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    WmlAmlIsCacheableHandlerEvent isCacheableEvent = new WmlAmlIsCacheableHandlerEvent(amlPath);

    handlerManager.postEventNow(isCacheableEvent);

    // get the result.

    return isCacheableEvent.isCacheable();
  }

  public static boolean isFormChoicePresent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    WmlAmlIsFormChoicePresentHandlerEvent isFormChoicePresentEvent = new WmlAmlIsFormChoicePresentHandlerEvent(amlPath);

    handlerManager.postEventNow(isFormChoicePresentEvent);

    // get the result.

    return isFormChoicePresentEvent.isPresent();
  }

  /**
   * Unlike the other queries, this one takes no path and returns one, read back from the event.
   */
  public static AmlPathInterface getLastWorkingPath(HandlerManagerInterface handlerManager) throws HandlerError
  {
    WmlAmlGetLastWorkingPathHandlerEvent getLastWorkingPathEvent = new WmlAmlGetLastWorkingPathHandlerEvent();

    handlerManager.postEventNow(getLastWorkingPathEvent);

    // get the result.

    return getLastWorkingPathEvent.getAmlPath();
  }

  public static boolean isAncestorPersistent(HandlerManagerInterface handlerManager, AmlPathInterface amlPath) throws HandlerError
  {
    WmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = new WmlAmlIsAncestorPersistentHandlerEvent(amlPath);

    handlerManager.postEventNow(isAncestorPersistentEvent);

    // get the result.

    return isAncestorPersistentEvent.isPersistent();
  }

}

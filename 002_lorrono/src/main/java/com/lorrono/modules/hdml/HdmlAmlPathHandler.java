/*
 * Limits AML handling to path events. Relevance is 0 unless the current event is a path event, in
 * which case hdmlAmlPathRelevance decides. handleEvent and handleEventNow both copy oEvent into
 * oCurrentEvent, store the event's AML path, and then call their hook, which does nothing unless
 * overridden. Events of other types are recorded but never reach a hook.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * Handles AML paths.
 *
 */

public abstract class HdmlAmlPathHandler extends HdmlAmlHandler {

  /**
   * Assigned just before each hook runs and left holding the last path afterwards.
   */
  protected AmlPathInterface oCurrentAmlPath;

  public HdmlAmlPathHandler() {
    super();
  }

  public long hdmlAmlRelevance() {
    long currentHdmlAmlRelevance = 0;

    if (oCurrentEvent instanceof HdmlAmlPathHandlerEvent) {
      currentHdmlAmlRelevance = hdmlAmlPathRelevance();
    }

    return currentHdmlAmlRelevance;
  }

  abstract public long hdmlAmlPathRelevance();


  public void handleEvent() {
    oCurrentEvent = oEvent;

    if (oCurrentEvent instanceof HdmlAmlPathHandlerEvent) {

      HdmlAmlPathHandlerEvent pathHandlerEvent = (HdmlAmlPathHandlerEvent) oCurrentEvent;

      oCurrentAmlPath = pathHandlerEvent.getAmlPath();

      handlePathEvent();
    }
  }

  public void handlePathEvent() {
  }


  public void handleEventNow() throws HandlerError {
    oCurrentEvent = oEvent;

    if (oCurrentEvent instanceof HdmlAmlPathHandlerEvent) {

      HdmlAmlPathHandlerEvent pathHandlerEvent = (HdmlAmlPathHandlerEvent) oCurrentEvent;

      oCurrentAmlPath = pathHandlerEvent.getAmlPath();

      handlePathEventNow();
    }
  }

  public void handlePathEventNow() throws HandlerError {
  }


}

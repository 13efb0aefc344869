/*
 * Memory event on an aml path that carries a yes-or-no detach answer, read back through isDetach.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlShouldDetachTextMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlShouldDetachTextMemoryHandlerEvent";

  public HdmlAmlShouldDetachTextMemoryHandlerEvent() {
    super();
    setEventName(HdmlAmlShouldDetachTextMemoryHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlShouldDetachTextMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
    this();
    setAmlPath(currentAmlPath);
  }

  /**
   * Defaults to false; isDetach returns whatever setDetach last stored.
   */
  private boolean bDetach;

  public void setDetach(boolean detach) {
    this.bDetach = detach;
  }

  public boolean isDetach() {
    return this.bDetach;
  }

}

/*
 * Event that carries a form path and an element path; both are null until their setters are
 * called.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;

public class WmlAmlSetFormElementEvent
  extends WmlAmlPathHandletEvent {

  private AmlPathInterface formPath_;
  private AmlPathInterface elementPath_;

  public static final String EVENT_NAME = "WmlAmlSetFormElementEvent";

  /**
   * Only the event name is set; both paths must be supplied through the setters.
   */
  public WmlAmlSetFormElementEvent()  {
    super();
    setEventName(EVENT_NAME);
  }

  public AmlPathInterface getElementPath() {
    return elementPath_;
  }

  public void setElementPath(AmlPathInterface elementPath) {
    elementPath_ = elementPath;
  }

  public AmlPathInterface getFormPath() {
    return formPath_;
  }

  public void setFormPath(AmlPathInterface formPath) {
    formPath_ = formPath;
  }
}

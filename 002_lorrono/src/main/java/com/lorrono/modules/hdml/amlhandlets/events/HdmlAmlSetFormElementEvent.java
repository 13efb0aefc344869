/*
 * Event linking two paths, one for an element and one for a form, tagged with EVENT_NAME on top of
 * HdmlAmlPathHandletEvent. The constructor sets neither path, so both getters return null until
 * setElementPath and setFormPath are called.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetFormElementEvent extends HdmlAmlPathHandletEvent {

  private AmlPathInterface elementPath_;
  private AmlPathInterface formPath_;

  // define events
  public static final String EVENT_NAME = "HdmlAmlSetFormElementEvent";

  public HdmlAmlSetFormElementEvent() {
    super();

    setEventName(EVENT_NAME);
  }

  public AmlPathInterface getElementPath() {
    return this.elementPath_;
  }
  public void setElementPath(AmlPathInterface elementPath) {
    this.elementPath_ = elementPath;
  }
  public AmlPathInterface getFormPath() {
    return this.formPath_;
  }
  public void setFormPath(AmlPathInterface formPath) {
    this.formPath_ = formPath;
  }
}

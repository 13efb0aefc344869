/*
 * Event naming an HdmlElement and the path of a form, tagged with EVENT_NAME and built on
 * HdmlAmlPathHandletEvent. The no-argument constructor leaves both fields null, so both getters
 * return null until setElement and setFormPath have run.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetFormBrElementEvent extends HdmlAmlPathHandletEvent {

  private HdmlElement element_;
  private AmlPathInterface formPath_;

  // define events
  public static final String EVENT_NAME = "HdmlAmlSetFormBrElementEvent";

  public HdmlAmlSetFormBrElementEvent() {
    super();

    setEventName(EVENT_NAME);
  }

  public HdmlElement getElement() {
    return this.element_;
  }
  public void setElement(HdmlElement element) {
    this.element_ = element;
  }
  public AmlPathInterface getFormPath() {
    return this.formPath_;
  }
  public void setFormPath(AmlPathInterface formPath) {
    this.formPath_ = formPath;
  }
}

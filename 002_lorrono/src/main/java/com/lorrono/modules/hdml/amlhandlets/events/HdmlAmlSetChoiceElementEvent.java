/*
 * Event carrying an HdmlElement and a form path, tagged with EVENT_NAME on top of what the
 * HdmlAmlPathHandletEvent base holds. Both fields stay null until their setters are called,
 * because the only constructor takes no arguments.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetChoiceElementEvent extends HdmlAmlPathHandletEvent {

  private HdmlElement hdmlElement_;
  private AmlPathInterface formPath_;

  // define events
  public static final String EVENT_NAME = "HdmlAmlSetChoiceElementEvent";

  /**
   * Stamps EVENT_NAME so that each instance reports its type.
   */
  public HdmlAmlSetChoiceElementEvent() {
    super();

    setEventName(EVENT_NAME);
  }

  public HdmlElement getHdmlElement() {
    return this.hdmlElement_;
  }
  public void setHdmlElement(HdmlElement hdmlElement) {
    this.hdmlElement_ = hdmlElement;
  }
  public AmlPathInterface getFormPath() {
    return this.formPath_;
  }
  public void setFormPath(AmlPathInterface formPath) {
    this.formPath_ = formPath;
  }
}

/*
 * Event holding an input name and an input value as plain strings, tagged with EVENT_NAME on top
 * of HdmlAmlPathHandletEvent. Both strings start null and are set only through their setters, not
 * the constructor.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;

public class HdmlAmlSetFormInputNameEvent extends HdmlAmlPathHandletEvent {

  private String inputName_;
  private String inputValue_;

  // define events
  public static final String EVENT_NAME = "HdmlAmlSetFormInputNameEvent";

  public HdmlAmlSetFormInputNameEvent() {
    super();

    setEventName(EVENT_NAME);
  }

  public String getInputName() {
    return this.inputName_;
  }
  public void setInputName(String inputName) {
    this.inputName_ = inputName;
  }
  public String getInputValue() {
    return this.inputValue_;
  }
  public void setInputValue(String inputValue) {
    this.inputValue_ = inputValue;
  }
}

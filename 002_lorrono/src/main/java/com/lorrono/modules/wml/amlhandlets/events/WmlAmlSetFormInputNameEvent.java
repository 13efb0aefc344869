/*
 * Event that carries an input name and an input value; both stay null until their setters are
 * called.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;

public class WmlAmlSetFormInputNameEvent
  extends WmlAmlPathHandletEvent {

  private String inputName_;
  private String inputValue_;

  public static final String EVENT_NAME = "WmlAmlSetFormInputNameEvent";

  public WmlAmlSetFormInputNameEvent() {
    super();
    setEventName(EVENT_NAME);
  }

  public String getInputName() {
    return inputName_;
  }

  public void setInputName(String inputName) {
    inputName_ = inputName;
  }

  public String getInputValue() {
    return inputValue_;
  }

  public void setInputValue(String inputValue) {
    inputValue_ = inputValue;
  }
}

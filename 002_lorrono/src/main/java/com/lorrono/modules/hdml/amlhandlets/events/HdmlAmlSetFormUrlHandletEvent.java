/*
 * Event pairing a form path with a URL string, tagged with EVENT_NAME on top of
 * HdmlAmlPathHandletEvent.
 */
package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetFormUrlHandletEvent extends HdmlAmlPathHandletEvent {

  private AmlPathInterface formPath_;
  private String url_;

  // define events
  public static final String EVENT_NAME = "HdmlAmlSetFormUrlHandletEvent";

  /**
   * Unlike the other form events here, both values come in through the constructor and are
   * assigned to the fields directly. The setters can still replace either value later.
   */
  public HdmlAmlSetFormUrlHandletEvent(AmlPathInterface formPath,
                                       String url) {
    super();

    setEventName(EVENT_NAME);
    this.formPath_ = formPath;
    this.url_ = url;
  }

  public String getUrl() {
    return this.url_;
  }
  public void setUrl(String url) {
    this.url_ = url;
  }
  public AmlPathInterface getFormPath() {
    return this.formPath_;
  }
  public void setFormPath(AmlPathInterface formPath) {
    this.formPath_ = formPath;
  }
}

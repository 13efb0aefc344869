/*
 * Event that holds an aml path and a name string. The argument constructor sets them in that
 * order, after this() has named the event.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetupLinkingHandlerEvent extends HdmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetupLinkingHandlerEvent";

  HdmlElement oHdmlElement;
  /**
   * Filled only through setName, so it is null unless that setter or the two-argument constructor
   * was used.
   */
  String sName;

  public HdmlAmlSetupLinkingHandlerEvent() {
    super();
    setEventName(HdmlAmlSetupLinkingHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetupLinkingHandlerEvent(AmlPathInterface currentAmlPath,
                                         String name) {
    this();
    setAmlPath(currentAmlPath);
    setName(name);
  }

  public void setName(String name) {
    this.sName = name;
  }

  public String getName() {
    return this.sName;
  }

}

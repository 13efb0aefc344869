/*
 * Request read by WmlAmlWmlEventHandlet.handlePathEventNow, carrying the path, an AML attribute
 * name, a WML event name and the element to add. The handlet uses the AML name and page to find a
 * recorded container. It uses the WML event name to pick the container itself or a WmlOnevent
 * child.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlAddWmlEventHandletEvent 
   extends WmlAmlPathHandletEvent {

  public static final String EVENT_NAME = 
    "WmlAmlAddWmlEventHandletEvent";

  /**
   * Used by the handlet as the second key of its container map, e.g. "page-refresh".
   */
  private String sAmlName;
  /**
   * An empty value places the element directly in the container; "ontimer", or a name starting
   * with "onenter", selects or creates a WmlOnevent of that type.
   */
  private String sWmlEventName;
  private WmlElement oWmlElement;

  //----------
  public WmlAmlAddWmlEventHandletEvent() {
    super();
    setEventName(EVENT_NAME);
  }

  /**
   * Sets the event name through the no-arg constructor, then fills all four fields.
   */
  public WmlAmlAddWmlEventHandletEvent(
                                      AmlPathInterface amlPath, 
                                      String amlName,
                                      String wmlEventName,
                                      WmlElement wmlElement
                                      ) {
    this();
    setAmlPath(amlPath);
    setAmlName(amlName);
    setWmlEventName(wmlEventName);
    setWmlElement(wmlElement);
  }

  public void setAmlName(String amlEventName) {
    sAmlName = amlEventName;
  }

  public String getAmlName() {
    return sAmlName;
  }

  public void setWmlEventName(String wmlEventName) {
    sWmlEventName = wmlEventName;
  }

  public String getWmlEventName() {
    return sWmlEventName;
  }

  public void setWmlElement(WmlElement wmlElement) {
    oWmlElement = wmlElement;
  }

  public WmlElement getWmlElement() {
    return oWmlElement;
  }
}

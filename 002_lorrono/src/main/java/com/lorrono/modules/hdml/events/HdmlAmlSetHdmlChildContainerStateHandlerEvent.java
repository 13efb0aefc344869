/*
 * Carries an aml path, an HdmlElement and a child position as one event. Both argument
 * constructors chain down to the no-argument one, so the event name is set before any field is
 * filled. The two-argument form passes -1 as the position.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetHdmlChildContainerStateHandlerEvent extends HdmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetHdmlChildContainerStateHandlerEvent";

  HdmlElement oHdmlElement;
  /**
   * Starts at -1, the same value the two-argument constructor passes, so a handler sees -1
   * whenever no position was given.
   */
  int iChildPosition = -1;

  public HdmlAmlSetHdmlChildContainerStateHandlerEvent() {
    setEventName(HdmlAmlSetHdmlChildContainerStateHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetHdmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath,
                                              HdmlElement hdmlElement,
                                              int childPosition) {
    // Runs the no-argument constructor first; without it, the implicit super() would leave the
    // parent's HdmlAmlStateHandlerEvent name in place.
    this();

    setAmlPath(currentAmlPath);
    setHdmlElement(hdmlElement);
    setChildPosition(childPosition);

  }

  public HdmlAmlSetHdmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement) {
    this(currentAmlPath, hdmlElement, -1);
  }

  public void setHdmlElement(HdmlElement hdmlElement) {
    this.oHdmlElement = hdmlElement;
  }

  public HdmlElement getHdmlElement() {
    return this.oHdmlElement;
  }

  public void setChildPosition(int childPosition) {
    this.iChildPosition = childPosition;
  }

  public int getChildPosition() {
    return this.iChildPosition;
  }

}

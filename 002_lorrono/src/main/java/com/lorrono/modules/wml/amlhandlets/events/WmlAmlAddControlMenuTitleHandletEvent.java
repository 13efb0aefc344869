/*
 * Event that carries an AML path, a style XML element and a WML element under its own fixed event
 * name.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlAddControlMenuTitleHandletEvent
  extends WmlAmlStylePathHandletEvent  {

  public static final String EVENT_NAME = "WmlAmlAddControlMenuTitleHandletEvent";

  /**
   * Package-private, so it can be reached in this package without the getter.
   */
  WmlElement oWmlElement;
	
  public WmlAmlAddControlMenuTitleHandletEvent() {
    super();
    setEventName(EVENT_NAME);
  }

  /**
   * Chains to the no-arg constructor so the name is set first, then stores all three values
   * through their setters.
   */
  public WmlAmlAddControlMenuTitleHandletEvent(
                           AmlPathInterface amlPath, 
                           XmlElementInterface styleXmlElement,
                           WmlElement wmlElement
                           ) {
    this();
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
    setWmlElement(wmlElement);
  }

  public WmlElement getWmlElement() {
    return oWmlElement;
  }

  public void setWmlElement(WmlElement wmlElement) {
    oWmlElement = wmlElement;
  }
}

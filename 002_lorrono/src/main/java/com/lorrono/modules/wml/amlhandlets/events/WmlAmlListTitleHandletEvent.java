package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

/**
 * Event that carries a path, a style element and a WML element, plus the parent AML path, all set
 * by the one constructor.
 */
public class WmlAmlListTitleHandletEvent
  extends WmlAmlElementStylePathHandletEvent {

  public static final String EVENT_NAME = "WmlAmlListTitleHandletEvent";

  /**
   * Public and null until the constructor sets it; it can also be replaced directly.
   */
  public AmlPathInterface oParentAmlPath = null;

  /**
   * Sets the name first, then the inherited values, then the parent path.
   */
  public WmlAmlListTitleHandletEvent(
                                      AmlPathInterface amlPathInterface, 
                                      XmlElementInterface styleXmlElement,
                                      WmlElement wmlElement,
                                      AmlPathInterface parentAmlPath
                                       ) {
    super();
    setEventName(EVENT_NAME);
    setAmlPath(amlPathInterface);
    setXmlElement(styleXmlElement);
    setWmlElement(wmlElement);
    setparentAmlPath(parentAmlPath);
  }
  

  public void setparentAmlPath(AmlPathInterface parentAmlPath) {
    oParentAmlPath = parentAmlPath;
  }

  public AmlPathInterface getParentAmlPath() {
    return oParentAmlPath;
  }
}

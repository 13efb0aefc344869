/*
 * Event that carries a path, a style element and a WML element, plus the parent AML path and an
 * AxmlElement, all set by the one constructor.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlListItemHandletEvent
  extends WmlAmlElementStylePathHandletEvent {

  public static final String EVENT_NAME = "WmlAmlListItemHandletEvent";

  /**
   * Public, like oAxmlElement, so it can also be changed without the setter.
   */
  public AmlPathInterface oParentAmlPath = null;
  public AxmlElement oAxmlElement;

  /**
   * Sets the name first, then the inherited path, style element and WML element, then the parent
   * path and AxmlElement.
   */
  public WmlAmlListItemHandletEvent(
                                      AmlPathInterface amlPathInterface, 
                                      XmlElementInterface styleXmlElement,
                                      WmlElement wmlElement,
                                      AmlPathInterface parentAmlPath,
                                      AxmlElement axmlElement
                                       ) {
    super();
    setEventName(EVENT_NAME);
    setAmlPath(amlPathInterface);
    setXmlElement(styleXmlElement);
    setWmlElement(wmlElement);
    setparentAmlPath(parentAmlPath);
    setAxmlElement(axmlElement);
  }
  

  public void setparentAmlPath(AmlPathInterface parentAmlPath) {
    oParentAmlPath = parentAmlPath;
  }

  public AmlPathInterface getParentAmlPath() {
    return oParentAmlPath;
  }

  public void setAxmlElement(AxmlElement axmlElement) {
    oAxmlElement = axmlElement;
  }

  public AxmlElement getAxmlElement() {
    return oAxmlElement;
  }
}

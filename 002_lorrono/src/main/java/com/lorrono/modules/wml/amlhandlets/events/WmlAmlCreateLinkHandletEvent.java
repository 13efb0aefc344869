/*
 * Event that carries an AxmlLink and a WML element slot; the element stays null until
 * setWmlElement is called.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.axml.AxmlLink;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlCreateLinkHandletEvent 
    extends WmlAmlPathHandletEvent {

  public static final String EVENT_NAME = 
    "WmlAmlCreateLinkHandletEvent";

  AxmlLink axmlLink_;
  WmlElement wmlElement_;

  //----------

  public WmlAmlCreateLinkHandletEvent(
                                      AxmlLink axmlLink
                                      ) {
    super();
    axmlLink_ = axmlLink;
    setEventName(EVENT_NAME);
  }

  public void setAxmlLink(AxmlLink axmlLink) {
    axmlLink_ = axmlLink;
  }

  public AxmlLink getAxmlLink() {
    return axmlLink_;
  }

  public void setWmlElement(WmlElement wmlElement) {
    wmlElement_ = wmlElement;
  }

  public WmlElement getWmlElement() {
    return wmlElement_;
  }
}

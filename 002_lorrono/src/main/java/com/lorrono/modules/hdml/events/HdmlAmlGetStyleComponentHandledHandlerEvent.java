/*
 * Event carrying both a path and a style XmlElementInterface, each stored through inherited
 * setters; the two-argument constructor calls this() first, so the event name is set before either
 * value.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HdmlAmlGetStyleComponentHandledHandlerEvent extends HdmlAmlStylePathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetStyleComponentHandledHandlerEvent";


  public HdmlAmlGetStyleComponentHandledHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


  public HdmlAmlGetStyleComponentHandledHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
  {
    this();
    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
    return;
  }


}

package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

/***
 * this event describes an aml element when we start.  It has no other interface and is used only
 * to indicate the start of a rendering.
 */
public class JHtmlAmlStartRenderingHandlerEvent extends JHtmlAmlElementHandlerEvent implements StartEventInterface
{
  public static final String EVENT_NAME = "JHtmlAmlStartRenderingHandlerEvent";

  public JHtmlAmlStartRenderingHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  /**
   * This class adds no methods for StartEventInterface; it takes only the aml element, not a path.
   */
  public JHtmlAmlStartRenderingHandlerEvent(AxmlElement amlElement)
  {
    this();
    this.setAmlElement(amlElement);
  }
}

/*
 * Event named EVENT_NAME holding an AML path and a style XML element, set by the two-argument
 * constructor after this() names the event.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateElementHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlCreateElementHandledHandletEvent";

  /**
   * Sets only the event name.
   */
  public HtmlAmlCreateElementHandledHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  public HtmlAmlCreateElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }
}

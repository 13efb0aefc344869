/*
 * Event named EVENT_NAME holding an AML path and a style XML element, with no fields of its own
 * beyond those of HtmlAmlStylePathHandletEvent.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddElementHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddElementHandletEvent";

  public HtmlAmlAddElementHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Chains to this() so the event name is set first.
   */
  public HtmlAmlAddElementHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }
}

/*
 * Event named EVENT_NAME that carries only an AML path and a style XML element, both stored
 * through setters inherited from HtmlAmlStylePathHandletEvent.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddElementHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddElementHandledHandletEvent";

  public HtmlAmlAddElementHandledHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Calls this() first so the name is set before the fields.
   */
  public HtmlAmlAddElementHandledHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }
}

/*
 * Event named EVENT_NAME holding just an AML path and a style XML element; unlike
 * HtmlAmlAddFirstAttributeHandledHandletEvent it carries no attribute.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddFirstAttributeHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddFirstAttributeHandletEvent";

  public HtmlAmlAddFirstAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Chains to this() so the name is set first.
   */
  public HtmlAmlAddFirstAttributeHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }
}

/*
 * Event object holding an AML path and a style XML element for the handled next-child step. It
 * adds no fields of its own, so only its event name tells it apart from the sibling next-child
 * events.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextChildHandledHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildHandledHandletEvent";
  public IHtmlAmlCreateNextChildHandledHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildHandledHandletEvent( AmlPathInterface amlPath,
                                                     XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();
    // set variables
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }

}

/*
 * Event object holding an AML path and a style XML element for the next-element step. Its
 * two-argument constructor names the event first through this() and then stores both values.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextElementHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextElementHandletEvent";

  public IHtmlAmlCreateNextElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextElementHandletEvent( AmlPathInterface amlPath,
                                                XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();
    // set variables
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }

}

/*
 * Event object holding an AML path and a style XML element for the no-next-element case. It is
 * built the same way as the plain next-element event and differs from it only in its event name.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextElementNoneHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextElementNoneHandletEvent";

  public IHtmlAmlCreateNextElementNoneHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextElementNoneHandletEvent( AmlPathInterface amlPath,
                                                XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();
    // set variables
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }

}

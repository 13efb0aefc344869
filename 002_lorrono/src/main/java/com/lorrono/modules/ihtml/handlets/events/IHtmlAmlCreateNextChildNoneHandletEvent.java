/*
 * Event object holding an AML path and a style XML element for the no-next-child case. Apart from
 * its event name, it is built exactly like the handled and plain next-child events.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextChildNoneHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildNoneHandletEvent";

  public IHtmlAmlCreateNextChildNoneHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildNoneHandletEvent( AmlPathInterface amlPath,
                                                  XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();
    // set variables
    setAmlPath(amlPath);
    setXmlElement(styleXmlElement);
  }

}

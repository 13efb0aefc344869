/*
 * Event object that carries an AML path and a style XML element for the first-child creation step.
 * The two-argument constructor first names the event through this(), then fills both values
 * through inherited setters.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateFirstChildHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateFirstChildHandletEvent";
  public IHtmlAmlCreateFirstChildHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateFirstChildHandletEvent( AmlPathInterface currentAmlPath,
                                               XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }

}

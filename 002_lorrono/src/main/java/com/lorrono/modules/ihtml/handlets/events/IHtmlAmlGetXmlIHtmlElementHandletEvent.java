/*
 * Event object holding an AML path and a style XML element for the step that gets an iHTML
 * element. It declares no field of its own, only its name and its constructors.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlGetXmlIHtmlElementHandletEvent extends IHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlGetXmlIHtmlElementHandletEvent";

  public IHtmlAmlGetXmlIHtmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlGetXmlIHtmlElementHandletEvent( AmlPathInterface currentAmlPath,
                                                 XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();

    // set variables
    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }

}

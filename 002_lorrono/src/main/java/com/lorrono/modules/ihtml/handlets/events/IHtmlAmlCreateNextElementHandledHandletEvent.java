/*
 * Event object for the handled next-element step. Besides the AML path and style XML element,
 * which go through inherited setters, it keeps a child XML element in its own field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextElementHandledHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextElementHandledHandletEvent";

  /**
   * Null after the no-argument constructor; only setXmlChildElement or the three-argument
   * constructor fills it, and neither checks the value for null.
   */
  XmlElementInterface oXmlElement;

  public IHtmlAmlCreateNextElementHandledHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextElementHandledHandletEvent( AmlPathInterface currentAmlPath,
                                                       XmlElementInterface styleXmlElement,
                                                       XmlElementInterface xmlElement)
  {
    // call main constructor
    this();
    // set variables
    setAmlPath(currentAmlPath);

    setXmlElement(styleXmlElement);

    setXmlChildElement(xmlElement);
  }
  public void setXmlChildElement( XmlElementInterface xmlElement)
  {
    oXmlElement = xmlElement;
  }

  public XmlElementInterface getXmlChildElement()
  {
    return oXmlElement;
  }

}

/*
 * Event object that reports a finished tree creation by carrying the AXML element and the style
 * XML element. Each value sits in its own field with a plain setter and getter.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateTreeHandletDoneEvent extends IHtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlCreateTreeHandletDoneEvent";

  AxmlElement oAmlElement;

  XmlElementInterface oStyleXmlElement;

  /**
   * Both fields stay null when this constructor is used on its own.
   */
  public IHtmlAmlCreateTreeHandletDoneEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateTreeHandletDoneEvent( AxmlElement amlElement,
                                             XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();

    setAmlElement(amlElement);
    // This calls this class's own setXmlElement, so the style element lands in oStyleXmlElement
    // and getXmlElement returns it.
    setXmlElement(styleXmlElement);
  }

  public void setAmlElement( AxmlElement amlElement)
  {
    oAmlElement = amlElement;
  }

  public AxmlElement getAmlElement()
  {
    return oAmlElement;
  }

  public void setXmlElement( XmlElementInterface styleXmlElement)
  {
    oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement()
  {
    return oStyleXmlElement;
  }

}

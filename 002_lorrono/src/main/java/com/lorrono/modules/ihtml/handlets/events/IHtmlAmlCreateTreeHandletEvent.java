/*
 * Event object that starts tree creation by carrying an AXML element and a style XML element, each
 * in its own field. It has the same shape as the done event and differs only in its name.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateTreeHandletEvent extends IHtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlCreateTreeHandletEvent";

  AxmlElement oAmlElement;

  /**
   * Set through this class's setXmlElement, which the two-argument constructor calls after
   * setAmlElement; null until then.
   */
  XmlElementInterface oStyleXmlElement;

  public IHtmlAmlCreateTreeHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateTreeHandletEvent( AxmlElement amlElement,
                                         XmlElementInterface styleXmlElement)
  {
    // call main constructor
    this();

    setAmlElement(amlElement);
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

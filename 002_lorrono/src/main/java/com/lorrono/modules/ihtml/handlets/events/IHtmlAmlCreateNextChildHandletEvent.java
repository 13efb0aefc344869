/*
 * Event object for the next-child creation step that carries the AML path and style XML element
 * like its siblings. It also keeps a third element, the child, in a field of its own, read back
 * through getXmlChildElement.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateNextChildHandletEvent extends IHtmlAmlStylePathHandletEvent
{

  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildHandletEvent";

  /**
   * Holds the child element only; the style element given to the constructor goes to
   * setXmlElement, not into this field.
   */
  XmlElementInterface oXmlElement;

  public IHtmlAmlCreateNextChildHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildHandletEvent( AmlPathInterface currentAmlPath,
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

/*
 * State event that carries an AML path together with a style XML element. The element is null
 * until the two-argument constructor or setXmlElement sets it.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlSetTopStyleElementStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetTopStyleElementStateHandlerEvent";

  /**
   * Held behind the generic accessor names setXmlElement and getXmlElement, the same names the
   * style path event uses.
   */
  XmlElementInterface oStyleXmlElement = null;

  public WmlAmlSetTopStyleElementStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(currentAmlPath);

    setXmlElement(styleXmlElement);

  } // End constructor


  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    oStyleXmlElement = styleXmlElement;

  } // End setXmlElement method


  public XmlElementInterface getXmlElement()
  {
    return oStyleXmlElement;

  } // End getXmlElement method


} // End class

/*
 * Event that holds a path and a style element through inherited setters, plus an attribute in a
 * field of its own. Both constructors go through the no-argument one, so the event always carries
 * EVENT_NAME before its payload is set.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Next Attribute Done.
**/

public class XHtmlAmlAddNextAttributeHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddNextAttributeHandledHandletEvent";
  
  
	/**
	 * Package-private and null by default. Only the three-argument constructor or an explicit
	 * setXmlAttribute call gives it a value.
	 */
	XmlAttributeInterface oXmlAttribute;
  
  
  // Constructors
	public XHtmlAmlAddNextAttributeHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddNextAttributeHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddNextAttributeHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlAttributeInterface xXmlAttributeInt)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    this.setXmlAttribute(xXmlAttributeInt);
  }
  
  
  // Set and Get.
  public void setXmlAttribute(XmlAttributeInterface xXmlAttributeInt){this.oXmlAttribute = xXmlAttributeInt;}
  /**
   * Returns the stored reference itself, so a caller sees the same attribute object that was
   * passed in.
   */
  public XmlAttributeInterface getXmlAttribute(){return(this.oXmlAttribute);}
  
  
  
} // XHtmlAmlAddNextAttributeHandledHandletEvent.

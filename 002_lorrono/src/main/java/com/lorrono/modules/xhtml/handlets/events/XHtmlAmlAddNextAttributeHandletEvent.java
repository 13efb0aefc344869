/*
 * Event that carries a path, a style element and an attribute. The attribute sits in a local
 * field, while the path and element go through the XHtmlAmlStylePathHandletEvent setters. Both
 * constructors route through the no-argument one so that EVENT_NAME is set first.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Next Attribute.
**/

public class XHtmlAmlAddNextAttributeHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddNextAttributeHandletEvent";
  
  
	/**
	 * Package-private, so classes in this package can read or replace it without the accessors. It
	 * is null until assigned.
	 */
	XmlAttributeInterface oXmlAttribute;
	
	
	// Constructors
	public XHtmlAmlAddNextAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddNextAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddNextAttributeHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlAttributeInterface xXmlAttributeInt)
  {
    // this() must lead, and it sets the event name. The attribute setter then stores its argument
    // with no check, so null passes through.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    this.setXmlAttribute(xXmlAttributeInt);
  }
  
  
  // Set and Get.
  public void setXmlAttribute(XmlAttributeInterface xXmlAttributeInt){this.oXmlAttribute = xXmlAttributeInt;}
  public XmlAttributeInterface getXmlAttribute(){return(this.oXmlAttribute);}
  
  
  
} // XHtmlAmlAddNextAttributeHandletEvent.

/*
 * Event that carries a path, a style element and an attribute. The attribute is kept in a field of
 * its own, while the path and element use setters inherited from XHtmlAmlStylePathHandletEvent.
 * Both constructors pass through the no-argument one, so the name EVENT_NAME is set first.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add First Attribute Done.
**/

public class XHtmlAmlAddFirstAttributeHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddFirstAttributeHandledHandletEvent";
  
  
	/**
	 * Package-private, so code in the same package can reach it directly. It stays null when the
	 * no-argument constructor is used and setXmlAttribute is never called.
	 */
	XmlAttributeInterface oXmlAttribute;
  
  
  // Constructors
	public XHtmlAmlAddFirstAttributeHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddFirstAttributeHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddFirstAttributeHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlAttributeInterface xXmlAttributeInt)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    // The attribute is stored last. Until this runs, getXmlAttribute returns null.
    this.setXmlAttribute(xXmlAttributeInt);
  }
  
  
  // Set and Get.
  public void setXmlAttribute(XmlAttributeInterface xXmlAttributeInt){this.oXmlAttribute = xXmlAttributeInt;}
  public XmlAttributeInterface getXmlAttribute(){return(this.oXmlAttribute);}
  
  
  
} // XHtmlAmlAddFirstAttributeHandledHandletEvent.

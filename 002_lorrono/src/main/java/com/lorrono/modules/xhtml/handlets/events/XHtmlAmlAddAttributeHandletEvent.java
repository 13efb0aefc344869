/*
 * Event that carries a path, a style element and an attribute. The path and element go into the
 * inherited XHtmlAmlStylePathHandletEvent state, and the attribute goes into a local field. Each
 * constructor names the event EVENT_NAME through the no-argument constructor before it stores any
 * payload.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Attribute.
**/

public class XHtmlAmlAddAttributeHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddAttributeHandletEvent";
  
  
	/**
	 * Package-private and null until set. The setter stores whatever it is given, null included.
	 */
	XmlAttributeInterface oXmlAttribute;
	
	
	// Constructors
	public XHtmlAmlAddAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddAttributeHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlAttributeInterface xXmlAttributeInt)
  {
    // Running this() first gives the event its name. The attribute setter called below stores its
    // argument as given.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    this.setXmlAttribute(xXmlAttributeInt);
  }
  
  
  // Set and Get.
  public void setXmlAttribute(XmlAttributeInterface xXmlAttributeInt){this.oXmlAttribute = xXmlAttributeInt;}
  public XmlAttributeInterface getXmlAttribute(){return(this.oXmlAttribute);}
  
  
  
} // XHtmlAmlAddAttributeHandletEvent.

/*
 * Event that carries a path, a style element and an attribute, the last kept in a field of its own
 * while the first two go through setters inherited from XHtmlAmlStylePathHandletEvent. Both
 * constructors run the no-argument one first, so the event name is set to EVENT_NAME before any
 * payload is stored.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Attribute Done.
**/

public class XHtmlAmlAddAttributeHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddAttributeHandledHandletEvent";
  
  
	/**
	 * Package-private, so other classes in this package can read it without the getter. It stays
	 * null until setXmlAttribute is called, for example after the no-argument constructor.
	 */
	XmlAttributeInterface oXmlAttribute;
  
  
  // Constructors
	public XHtmlAmlAddAttributeHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddAttributeHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddAttributeHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt, XmlAttributeInterface xXmlAttributeInt)
  {
    // This has to come first so the event is named; the setters below then fill in path, element
    // and attribute in the order the arguments are given.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
    this.setXmlAttribute(xXmlAttributeInt);
  }
  
  
  // Set and Get.
  public void setXmlAttribute(XmlAttributeInterface xXmlAttributeInt){this.oXmlAttribute = xXmlAttributeInt;}
  public XmlAttributeInterface getXmlAttribute(){return(this.oXmlAttribute);}
  
  
  
} // XHtmlAmlAddAttributeHandledHandletEvent.

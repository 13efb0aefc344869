/*
 * Event that carries only a path and a style element, set through inherited
 * XHtmlAmlStylePathHandletEvent setters. Both constructors name it EVENT_NAME before storing the
 * payload.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Next Attribute None.
**/

public class XHtmlAmlAddNextAttributeNoneHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddNextAttributeNoneHandletEvent";
  
  
	XmlAttributeInterface oXmlAttribute;
	
	
	// Constructors
	public XHtmlAmlAddNextAttributeNoneHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddNextAttributeNoneHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddNextAttributeNoneHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    // Only the path and element are stored here, and getters for them come from the parent class.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
  
  
} // XHtmlAmlAddNextAttributeNoneHandletEvent.

/*
 * Event that carries a path and a style element only. Unlike
 * XHtmlAmlAddFirstAttributeHandledHandletEvent it holds no attribute, so a handler reading it gets
 * just the inherited XHtmlAmlStylePathHandletEvent payload. Each constructor sets the name
 * EVENT_NAME before it stores anything.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add First Attribute.
**/

public class XHtmlAmlAddFirstAttributeHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddFirstAttributeHandletEvent";
  
	
	// Constructors
	public XHtmlAmlAddFirstAttributeHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddFirstAttributeHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddFirstAttributeHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
	
	
} // XHtmlAmlAddFirstAttributeHandletEvent.

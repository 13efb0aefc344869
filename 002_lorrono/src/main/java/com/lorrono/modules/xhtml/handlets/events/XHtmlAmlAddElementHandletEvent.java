/*
 * Event that carries a path and a style element through the inherited
 * XHtmlAmlStylePathHandletEvent setters and declares no fields of its own. Every constructor path
 * sets the event name to EVENT_NAME before it stores the payload.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Element.
**/

public class XHtmlAmlAddElementHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddElementHandletEvent";
  
	
	// Constructors
	public XHtmlAmlAddElementHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddElementHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddElementHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
	
	
} // XHtmlAmlAddElementHandletEvent.

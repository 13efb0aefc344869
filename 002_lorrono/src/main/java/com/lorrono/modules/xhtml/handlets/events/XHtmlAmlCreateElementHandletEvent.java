/*
 * Event that carries a path and a style element only, stored through setters inherited from
 * XHtmlAmlStylePathHandletEvent. Every constructor path sets the name EVENT_NAME before it stores
 * the payload.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Create Element.
**/

public class XHtmlAmlCreateElementHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlCreateElementHandletEvent";
  
	
	// Constructors
	public XHtmlAmlCreateElementHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlCreateElementHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlCreateElementHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    // this() is what names the event, so it precedes the two payload setters.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
	
	
} // XHtmlAmlCreateElementHandletEvent.

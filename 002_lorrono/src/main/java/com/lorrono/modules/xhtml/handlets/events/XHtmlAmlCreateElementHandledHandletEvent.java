/*
 * Event that carries a path and a style element through setters inherited from
 * XHtmlAmlStylePathHandletEvent and declares no payload fields of its own. Both constructors name
 * it EVENT_NAME first.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Create Element Done.
**/

public class XHtmlAmlCreateElementHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlCreateElementHandledHandletEvent";
  
	
	// Constructors
	public XHtmlAmlCreateElementHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlCreateElementHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlCreateElementHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    // Calling this() first sets the event name; the path and element are stored after it.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
  
  
} // XHtmlAmlCreateElementHandledHandletEvent.

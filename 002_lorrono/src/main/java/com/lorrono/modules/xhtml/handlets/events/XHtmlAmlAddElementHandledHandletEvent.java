/*
 * Event that carries only a path and a style element, both stored through setters inherited from
 * XHtmlAmlStylePathHandletEvent. Both constructors name it EVENT_NAME before anything else is set.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Aml Add Element Done.
**/

public class XHtmlAmlAddElementHandledHandletEvent extends XHtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "XHtmlAmlAddElementHandledHandletEvent";
  
	
	// Constructors
	public XHtmlAmlAddElementHandledHandletEvent()
	{
		super();
    
    // Set the event name.
    this.setEventName(XHtmlAmlAddElementHandledHandletEvent.EVENT_NAME);
	}
	
	
	/**
	 * Constructor.
	**/
  public XHtmlAmlAddElementHandledHandletEvent(AmlPathInterface xAmlPathInt, XmlElementInterface xStyleXmlElementInt)
  {
    // The no-argument constructor sets the event name, so an event built here is tagged the same
    // way as one built empty.
    this();
    
    // Set.
    this.setAmlPath(xAmlPathInt);
    this.setXmlElement(xStyleXmlElementInt);
  }
  
  
  
} // XHtmlAmlAddElementHandledHandletEvent.

package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

/**
 * Marked as a start event through StartEventInterface, and carries the AxmlElement to render.
 */
public class XHtmlAmlStartRenderingHandlerEvent extends XHtmlAmlElementHandlerEvent
                                                implements StartEventInterface
{
	public final static String EVENT_NAME = "XHtmlAmlStartRenderingHandlerEvent";

	/**
	** Create a new XHtmlAmlStartRenderingHandlerEvent
	**
	*/
	public XHtmlAmlStartRenderingHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlStartRenderingHandlerEvent with an AxmlElement for later processing
	**
	** @param p_oAmlElement the AxmlElement to use with this event.
	*/
	public XHtmlAmlStartRenderingHandlerEvent( AxmlElement p_oAmlElement )
	{
		// Sets the event name through the no-argument constructor before the element is stored.
		this();

		// A null element is stored as given.
		setAmlElement( p_oAmlElement );
	}
}

/*
 * Request event that carries one AxmlElement to handlers. The no-argument constructor names the
 * event, and the one-argument form chains to it before it stores the element.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class XHtmlAmlGetRootElementHandlerEvent extends XHtmlAmlRootElementHandlerEvent
{
	public static final String EVENT_NAME = "XHtmlAmlGetRootElementHandlerEvent";

	public XHtmlAmlGetRootElementHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

	public XHtmlAmlGetRootElementHandlerEvent( AxmlElement amlElement )
	{
		this();

		//
		// Store this
		//

		this.setAmlElement( amlElement );
	}
}

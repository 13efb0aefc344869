/*
 * An element handler event holding an AxmlElement; the element constructor chains to the
 * no-argument one so the name is set before the element is stored.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HtmlAmlRootElementHandlerEvent extends HtmlAmlElementHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlRootElementHandlerEvent";


	/** Constructor **/
	public HtmlAmlRootElementHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlRootElementHandlerEvent( AxmlElement amlElement )
	{
		this();
		this.setAmlElement( amlElement );
	}

}

/*
 * A subclass of the root-element event whose constructors run the parent's naming first and then
 * overwrite the name with this class's own EVENT_NAME.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HtmlAmlSetRootElementHandlerEvent extends HtmlAmlRootElementHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetRootElementHandlerEvent";


	/** Constructor **/
	public HtmlAmlSetRootElementHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetRootElementHandlerEvent( AxmlElement amlElement )
	{
		this();
		this.setAmlElement( amlElement );
	}

}

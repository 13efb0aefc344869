/*
 * An element handler event that also implements StartEventInterface; the element constructor
 * chains to the no-argument one, so the name is set before the AxmlElement is stored.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

public class HtmlAmlStartRenderingHandlerEvent extends HtmlAmlElementHandlerEvent implements StartEventInterface
{
	public static final String EVENT_NAME = "HtmlAmlStartRenderingHandlerEvent";


	/** Constructor **/
	public HtmlAmlStartRenderingHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlStartRenderingHandlerEvent( AxmlElement amlElement )
	{
		this();
		this.setAmlElement( amlElement );
	}

}

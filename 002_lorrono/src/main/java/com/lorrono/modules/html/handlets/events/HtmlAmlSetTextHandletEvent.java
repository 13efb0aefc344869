/*
 * Event for setting text at a path. It carries the current path and a style XML element, and the
 * constructor names the event before storing either value.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlSetTextHandletEvent extends HtmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetTextHandletEvent";

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlSetTextHandletEvent()
	{
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetTextHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
	{
		this();
		
		// Both setters are inherited from the style path event type.
		this.setAmlPath( currentAmlPath );
		this.setXmlElement( styleXmlElement );
	}

}

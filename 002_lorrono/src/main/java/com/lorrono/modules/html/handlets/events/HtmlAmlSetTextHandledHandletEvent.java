/*
 * Event holding a path and a style XML element. It has the same members as the set-text event and
 * differs from it only in its event name.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlSetTextHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetTextHandledHandletEvent";

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlSetTextHandledHandletEvent()
	{
		// Overwrites the name that the HtmlAmlStylePathHandletEvent constructor sets first.
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetTextHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
	{
		this();
		
		this.setAmlPath( currentAmlPath );
		this.setXmlElement( styleXmlElement );
	}

}

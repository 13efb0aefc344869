package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries only an AmlPath. The event name is the only other value it sets.
 */
public class XHtmlAmlStartNewRealmMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlStartNewRealmMemoryHandlerEvent";

	/**
	** Create a new XHtmlAmlStartNewRealmMemoryHandlerEvent
	**
	*/
	public XHtmlAmlStartNewRealmMemoryHandlerEvent()
	{
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlStartNewRealmMemoryHandlerEvent
	**
	** @param p_oAmlPath the amlPathInterface for this event
	*/
	public XHtmlAmlStartNewRealmMemoryHandlerEvent( AmlPathInterface p_oAmlPath )
	{
		// Runs the no-argument constructor first, so the event name is set before the path is
		// stored.
		this();

		setAmlPath( p_oAmlPath );
	}
}

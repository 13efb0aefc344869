package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Base for the state events. Subclass constructors run this constructor first, then overwrite the
 * event name with their own.
 */
public class XHtmlAmlStateHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	public final static String EVENT_NAME = "XHtmlAmlStateHandlerEvent";


	/**
	** Create a new XHtmlAmlStateHandlerEvent
	**
	*/
	public XHtmlAmlStateHandlerEvent()
	{
		// Subclasses replace this name afterwards, so only a plain XHtmlAmlStateHandlerEvent keeps
		// it.
		setEventName( EVENT_NAME );
	}


	/**
	** Create a new XHtmlAmlStateHandlerEvent for a specific amlPathInterface.
	**
	** @param p_oAmlPath the amlPathInterface associated with this event.
	*/
	public XHtmlAmlStateHandlerEvent( AmlPathInterface p_oAmlPath )
	{
		this();

		setAmlPath( p_oAmlPath );
	}
}

/*
 * Shared parent of several of the state events: it extends the path event, sets its own name, and
 * its second constructor also stores the given path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlStateHandlerEvent extends HtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlStateHandlerEvent";

	/** Constructor **/
	public HtmlAmlStateHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		this.setAmlPath( currentAmlPath );
	}


}

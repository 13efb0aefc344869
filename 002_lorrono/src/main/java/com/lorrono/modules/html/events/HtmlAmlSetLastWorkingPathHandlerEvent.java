/*
 * A path handler event holding only the given AmlPathInterface path; the second constructor chains
 * to the first, so the event name is set before the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlSetLastWorkingPathHandlerEvent extends HtmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlSetLastWorkingPathHandlerEvent";


	/** Constructor **/
	public HtmlAmlSetLastWorkingPathHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlSetLastWorkingPathHandlerEvent( AmlPathInterface amlPath )
	{
		this();
		this.setAmlPath( amlPath );
	}

}

/*
 * A path memory handler event with no fields of its own; it names itself on construction and,
 * through the second constructor, holds the given path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlStartNewRealmMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlStartNewRealmMemoryHandlerEvent";


	/** Constructor **/
	public HtmlAmlStartNewRealmMemoryHandlerEvent()
	{
		super();
		this.setEventName( this.EVENT_NAME );
	}

	public HtmlAmlStartNewRealmMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		this.setAmlPath( currentAmlPath );
	}

}

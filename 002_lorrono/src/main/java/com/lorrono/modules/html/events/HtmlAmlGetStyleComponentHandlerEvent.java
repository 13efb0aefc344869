package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Modules use this event to return the style or component information for the current AML path position.
 */

public class HtmlAmlGetStyleComponentHandlerEvent extends HtmlAmlPathHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetStyleComponentHandlerEvent"; 

	/**
	 * Adds no fields; the path constructor is the only input this class sets beyond its name.
	 */
	public HtmlAmlGetStyleComponentHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

}

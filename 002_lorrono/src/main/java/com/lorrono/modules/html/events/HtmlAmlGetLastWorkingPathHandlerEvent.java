/*
 * Requests the last working AML path. The class adds only its event name; the path itself travels
 * through the inherited path accessors.
 */
package com.lorrono.modules.html.events;

/**
 * Requests the last working AML path.
 * 
 */

public class HtmlAmlGetLastWorkingPathHandlerEvent extends HtmlAmlPathHandlerEvent
{

	final public static String EVENT_NAME             = "HtmlAmlGetLastWorkingPathHandlerEvent"; 

	public HtmlAmlGetLastWorkingPathHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

}

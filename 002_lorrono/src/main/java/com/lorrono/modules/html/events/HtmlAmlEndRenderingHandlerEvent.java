/*
 * Signals that rendering is complete. It carries only its event name and the EndEventInterface
 * marker, with no payload.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.interfaces.EndEventInterface;

/**
 * Indicates that rendering is complete.
 */

public class HtmlAmlEndRenderingHandlerEvent extends HtmlAmlHandlerEvent
                                             implements EndEventInterface
{


	final public static String EVENT_NAME               = "HtmlAmlEndRenderingHandlerEvent"; 
	
	public HtmlAmlEndRenderingHandlerEvent()
	{

		// This is the only constructor, so every instance carries this name.
		setEventName(EVENT_NAME);

	}


}

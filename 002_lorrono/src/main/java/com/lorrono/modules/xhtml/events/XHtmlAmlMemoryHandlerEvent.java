/*
 * Payload-free base for the memory events; it only swaps the parent's event name for its own.
 */
package com.lorrono.modules.xhtml.events;

public class XHtmlAmlMemoryHandlerEvent extends XHtmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "XHtmlAmlMemoryHandlerEvent";

	public XHtmlAmlMemoryHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

}

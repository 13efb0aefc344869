/*
 * Event with no payload beyond its name. The name is set after the parent constructor runs, so it
 * replaces the parent's name.
 */
package com.lorrono.modules.xhtml.events;

public class XHtmlAmlLinkPageHandlerEvent extends XHtmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "XHtmlAmlLinkPageHandlerEvent";

	public XHtmlAmlLinkPageHandlerEvent()
	{
		super();

		//
		// Event Name
		//

		this.setEventName( EVENT_NAME );

	}

}

/*
 * Requests linking of a page, carrying nothing but its own event name.
 */
package com.lorrono.modules.html.events;

public class HtmlAmlLinkPageHandlerEvent extends HtmlAmlHandlerEvent {

	public static final String EVENT_NAME = "HtmlAmlLinkPageHandlerEvent";


	public HtmlAmlLinkPageHandlerEvent()
    {
        // The implicit super() has already set HtmlAmlHandlerEvent's name, which this line
        // replaces.
        this.setEventName(HtmlAmlLinkPageHandlerEvent.EVENT_NAME);
    }

}

/*
 * Builds a handler event with no payload of its own, whose only data is the name taken from
 * EVENT_NAME.
 */
package com.lorrono.modules.html.events;

public class HtmlAmlCheckLinkPageHandlerEvent extends HtmlAmlHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlCheckLinkPageHandlerEvent";

    
    /*
     *
     * Constructors
     *
     */


    public HtmlAmlCheckLinkPageHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

}

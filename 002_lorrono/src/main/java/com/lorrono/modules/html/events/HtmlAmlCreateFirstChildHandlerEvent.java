/*
 * Builds a path-based handler event whose name is set from EVENT_NAME. It adds no fields of its
 * own, so the path is its only payload.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCreateFirstChildHandlerEvent extends HtmlAmlPathHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlCreateFirstChildHandlerEvent";

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlCreateFirstChildHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    public HtmlAmlCreateFirstChildHandlerEvent(AmlPathInterface currentAmlPath) {
        // Delegating first sets the event name, and only then is the path assigned.
        this();
        setAmlPath(currentAmlPath);
    }

}

/*
 * Builds a path-and-memory handler event whose name is set from EVENT_NAME. It adds no fields of
 * its own, so the path is its only payload.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlDetachFromTreeMemoryHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlDetachFromTreeMemoryHandlerEvent";

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlDetachFromTreeMemoryHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    
    public HtmlAmlDetachFromTreeMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
        // Delegating first sets the event name, and only then is the path assigned.
        this();
        setAmlPath(currentAmlPath);
    }

}

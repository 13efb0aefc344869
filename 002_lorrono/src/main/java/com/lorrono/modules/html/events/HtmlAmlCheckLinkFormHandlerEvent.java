/*
 * Builds a path-and-memory handler event whose name is set from EVENT_NAME. It adds no fields of
 * its own, so its only payload is the path.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCheckLinkFormHandlerEvent extends HtmlAmlPathMemoryHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlCheckLinkFormHandlerEvent";

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlCheckLinkFormHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }
    
    public HtmlAmlCheckLinkFormHandlerEvent(AmlPathInterface currentAmlPath) {
        // Running the no-argument constructor first sets the name before the path is stored.
        this();
        setAmlPath(currentAmlPath);
    }

}

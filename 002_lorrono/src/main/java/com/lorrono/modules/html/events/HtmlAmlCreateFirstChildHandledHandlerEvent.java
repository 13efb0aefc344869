/*
 * Builds a path-based handler event whose name is set from EVENT_NAME. It adds no fields of its
 * own, so the path is its only payload.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCreateFirstChildHandledHandlerEvent extends HtmlAmlPathHandlerEvent {
    
    /*
     * CONSTANTS
     *
     */

    public static final String EVENT_NAME = "HtmlAmlCreateFirstChildHandledHandlerEvent";

    
    /*
     *
     * Constructors
     *
     */

    public HtmlAmlCreateFirstChildHandledHandlerEvent() {
        super();
        setEventName(EVENT_NAME);
    }

    public HtmlAmlCreateFirstChildHandledHandlerEvent(AmlPathInterface currentAmlPath) {
        // The name is set through the no-argument constructor before the path is stored.
        this();
        setAmlPath(currentAmlPath);
    }

}

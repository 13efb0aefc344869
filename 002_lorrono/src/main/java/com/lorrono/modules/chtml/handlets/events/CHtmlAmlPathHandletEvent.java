package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;

/**
 * Base class for CHtmlAml handlet events that are tagged with an AML path.
 *
 */
public class CHtmlAmlPathHandletEvent extends CHtmlAmlPathHandlerEvent {

    /**
     * Extends CHtmlAmlPathHandlerEvent, not CHtmlAmlHandletEvent, so path events sit on a separate
     * branch.
     */
    public static final java.lang.String EVENT_NAME = "CHtmlAmlPathHandletEvent";

    public CHtmlAmlPathHandletEvent() {
        super();

        setEventName(CHtmlAmlPathHandletEvent.EVENT_NAME);
    }
}

/*
 * Base event for this package that sets its own name after the parent constructor runs; each
 * subclass shown calls setEventName again after it.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.chtml.events.CHtmlAmlHandlerEvent;

/**
 * Base class for CHtmlAml handlet events.
 *
 */
public class CHtmlAmlHandletEvent extends CHtmlAmlHandlerEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlHandletEvent";

    public CHtmlAmlHandletEvent() {
        super();

        setEventName(CHtmlAmlHandletEvent.EVENT_NAME);
    }

}

/*
 * Root of the path-less events here; it only sets its event name on top of WmlAmlHandlerEvent.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.wml.events.WmlAmlHandlerEvent;

public class WmlAmlHandletEvent extends WmlAmlHandlerEvent {

	public final static String EVENT_NAME = "WmlAmlHandletEvent";
	
    public WmlAmlHandletEvent() {

        super();
        
        setEventName(EVENT_NAME);

    }
    
}

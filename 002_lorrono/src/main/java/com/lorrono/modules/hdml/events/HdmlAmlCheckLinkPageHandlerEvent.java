package com.lorrono.modules.hdml.events;

/**
* An AmlHandler Event object.
**/

public class HdmlAmlCheckLinkPageHandlerEvent extends HdmlAmlHandlerEvent
{

	// define events
	public static final String EVENT_NAME = "HdmlAmlCheckLinkPageHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCheckLinkPageHandlerEvent()
    {
        // No path or other data; only the event name identifies it.
        super();

        setEventName( EVENT_NAME );
    }
}

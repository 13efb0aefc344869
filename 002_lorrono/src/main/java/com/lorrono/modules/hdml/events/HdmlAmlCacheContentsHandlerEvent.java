package com.lorrono.modules.hdml.events;

/**
* An Amlhandler Event object.
**/

public class HdmlAmlCacheContentsHandlerEvent extends HdmlAmlHandlerEvent
{

	// define events
	public static final String EVENT_NAME = "HdmlAmlCacheContentsHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCacheContentsHandlerEvent()
    {
        // Carries no data of its own beyond the event name set here.
        super();

        setEventName( EVENT_NAME );
    }
}

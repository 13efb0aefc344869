/*
 * Path-only event tagged with EVENT_NAME on top of HdmlAmlPathHandlerEvent. The path constructor
 * delegates to the default one, which sets the name, and then stores the path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCompactElementHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCompactElementHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCompactElementHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlCompactElementHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();

        setAmlPath( aAmlPath );
    }
}

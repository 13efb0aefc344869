/*
 * Path-only event tagged with EVENT_NAME on top of HdmlAmlPathHandlerEvent. The path constructor
 * first runs the default one, which sets the name, and then stores the given path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCreateElementHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCreateElementHandledHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCreateElementHandledHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlCreateElementHandledHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();

        setAmlPath( aAmlPath );
    }
}

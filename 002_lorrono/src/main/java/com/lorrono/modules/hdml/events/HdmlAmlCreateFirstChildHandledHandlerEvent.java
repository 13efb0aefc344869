/*
 * Event holding just a path, tagged with EVENT_NAME on top of HdmlAmlPathHandlerEvent. Its path
 * constructor delegates to the default constructor, which sets the name, before storing the path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCreateFirstChildHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCreateFirstChildHandledHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCreateFirstChildHandledHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlCreateFirstChildHandledHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();

        setAmlPath( aAmlPath );
    }
}

/*
 * Event holding just a path, tagged with EVENT_NAME on top of HdmlAmlPathHandlerEvent. The path
 * constructor calls the default one to set the name and then stores the path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCreateFirstChildHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCreateFirstChildHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCreateFirstChildHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlCreateFirstChildHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();

        setAmlPath( aAmlPath );
    }
}

/*
 * Path-only event tagged with EVENT_NAME, extending HdmlAmlPathHandlerEvent. Passing a path to the
 * constructor runs the default constructor to set the name and then records that path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCreateElementHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCreateElementHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCreateElementHandlerEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

    public HdmlAmlCreateElementHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();
        setAmlPath( aAmlPath );
    }
}

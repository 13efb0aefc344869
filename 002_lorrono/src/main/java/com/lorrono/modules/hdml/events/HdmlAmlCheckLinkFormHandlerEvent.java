/*
 * Event carrying only a path, tagged with EVENT_NAME on top of HdmlAmlPathMemoryHandlerEvent. The
 * one-argument constructor runs the default one, so the name is set before the path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCheckLinkFormHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{

	// define events
	public static final String EVENT_NAME = "HdmlAmlCheckLinkFormHandlerEvent";

    /**
    * Default Constructor
    */
    public HdmlAmlCheckLinkFormHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlCheckLinkFormHandlerEvent( AmlPathInterface aAmlPath )
    {
        this();

        setAmlPath( aAmlPath );
    }
}

/*
 * Event carrying an HdmlAmlHandlerError and no path, tagged with EVENT_NAME on top of
 * HdmlAmlHandlerEvent.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.hdml.errors.HdmlAmlHandlerError;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlCreateNextChildFailedHandlerEvent extends HdmlAmlHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlCreateNextChildFailedHandlerEvent";

    private HdmlAmlHandlerError oHdmlAmlHandlerError;

    /**
    * Default Constructor
    */
    public HdmlAmlCreateNextChildFailedHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    /**
     * Calls the default constructor first so the event name is set, then stores the error. The
     * default constructor alone leaves the error null until setHdmlAmlHandlerError is called.
     */
    public HdmlAmlCreateNextChildFailedHandlerEvent( HdmlAmlHandlerError aHdmlAmlHandlerError )
    {
        this();
        setHdmlAmlHandlerError( aHdmlAmlHandlerError );
    }

    public void setHdmlAmlHandlerError( HdmlAmlHandlerError aHdmlAmlHandlerError )
    {
        oHdmlAmlHandlerError = aHdmlAmlHandlerError;
    }

    public HdmlAmlHandlerError getHdmlAmlHandlerError()
    {
        return oHdmlAmlHandlerError;
    }
}

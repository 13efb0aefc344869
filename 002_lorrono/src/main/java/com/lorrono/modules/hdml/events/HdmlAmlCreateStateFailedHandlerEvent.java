/*
 * Reports that creating a state failed and carries the error that describes it; unlike its
 * path-carrying siblings it extends the plain handler event and holds no path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.hdml.errors.HdmlAmlHandlerError;

/**
 *  The HdmlAmlCreateStateFailedHandlerEvent class represents
 *  a failed state creation and carries the resulting error.
 */
public class HdmlAmlCreateStateFailedHandlerEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public final static String EVENT_NAME = "HdmlAmlCreateStateFailedHandlerEvent";

    /**
     * Null after the no-argument constructor until the setter supplies an error, so readers must
     * allow for null.
     */
    private HdmlAmlHandlerError oHdmlAmlHandlerError;

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateStateFailedHandlerEvent()
    {
        super();
        // The fixed name is set before any error is attached.
        setEventName( HdmlAmlCreateStateFailedHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateStateFailedHandlerEvent( HdmlAmlHandlerError hdmlAmlHandlerError )
    {
        // Chains to the no-argument constructor so the name is always set, then stores the error.
        this();
        setHdmlAmlHandlerError( hdmlAmlHandlerError );
    }

    /**
     * Replaces any error held before; the last call wins.
     */
    public void setHdmlAmlHandlerError( HdmlAmlHandlerError hdmlAmlHandlerError )
    {
        oHdmlAmlHandlerError = hdmlAmlHandlerError;
    }

    public HdmlAmlHandlerError getHdmlAmlHandlerError()
    {
        // Returns the object last stored, or null if none was set.
        return oHdmlAmlHandlerError;
    }
}

/*
 * Marks the end of rendering; it carries no data beyond its fixed name and also implements
 * EndEventInterface, so it can be passed wherever that interface is expected.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

public class HdmlAmlEndRenderingHandlerEvent extends HdmlAmlHandlerEvent
    implements EndEventInterface
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlEndRenderingHandlerEvent";

//------------------------------------------------------------------------------------------
//  HdmlAmlEndRenderingHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlEndRenderingHandlerEvent()
    {
        super();
        // The only name this event is ever given.
        setEventName( HdmlAmlEndRenderingHandlerEvent.EVENT_NAME );
    }
}

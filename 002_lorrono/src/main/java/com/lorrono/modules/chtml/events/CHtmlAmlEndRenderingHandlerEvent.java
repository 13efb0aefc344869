/*
 * Marker event that implements EndEventInterface and adds no data, only setting its own EVENT_NAME
 * on the base handler event.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

public class CHtmlAmlEndRenderingHandlerEvent extends CHtmlAmlHandlerEvent implements EndEventInterface
{
    // Constants
    public static final String EVENT_NAME = "CHtmlAmlEndRenderingHandlerEvent";

    // Constructor
    public CHtmlAmlEndRenderingHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
}

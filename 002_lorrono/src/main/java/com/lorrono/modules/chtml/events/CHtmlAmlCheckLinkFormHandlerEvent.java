/*
 * Path-memory event whose only payload is the AML path, named by EVENT_NAME. Both constructors set
 * that name, and the path is supplied either by the one-argument constructor or by setAmlPath.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCheckLinkFormHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCheckLinkFormHandlerEvent";

    public CHtmlAmlCheckLinkFormHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCheckLinkFormHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Sets the event name before the path is assigned.
        this();
        setAmlPath( currentAmlPath );
    }
    
}

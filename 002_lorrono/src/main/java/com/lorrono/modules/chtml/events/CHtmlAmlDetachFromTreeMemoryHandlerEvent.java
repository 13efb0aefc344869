/*
 * Path-memory event whose only payload is the AML path, named by EVENT_NAME. The one-argument
 * constructor sets the name through delegation before storing the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlDetachFromTreeMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlDetachFromTreeMemoryHandlerEvent";

    public CHtmlAmlDetachFromTreeMemoryHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlDetachFromTreeMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
}

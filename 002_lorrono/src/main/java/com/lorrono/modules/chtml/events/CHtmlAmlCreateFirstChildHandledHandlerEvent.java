/*
 * Path event that carries just the AML path under the name held in EVENT_NAME. Both constructors
 * set the name, and the one-argument constructor also records the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateFirstChildHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateFirstChildHandledHandlerEvent";

    public CHtmlAmlCreateFirstChildHandledHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateFirstChildHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

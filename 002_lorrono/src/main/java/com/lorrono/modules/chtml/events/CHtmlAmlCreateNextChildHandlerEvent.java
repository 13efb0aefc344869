/*
 * Path event whose only payload is the AML path, under the name held in EVENT_NAME. Its
 * one-argument constructor stores the path after the name is set.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateNextChildHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateNextChildHandlerEvent";

    public CHtmlAmlCreateNextChildHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

/*
 * Path event whose only payload is the AML path, under the name held in EVENT_NAME. The
 * one-argument constructor stores the path after the no-argument constructor has set the name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateElementHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateElementHandledHandlerEvent";

    public CHtmlAmlCreateElementHandledHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateElementHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

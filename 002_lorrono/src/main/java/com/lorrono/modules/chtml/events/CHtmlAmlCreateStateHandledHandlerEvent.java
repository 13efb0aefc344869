/*
 * Path event with only the AML path as payload, named by EVENT_NAME. The one-argument constructor
 * sets the name first, then records the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateStateHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateStateHandledHandlerEvent";

    public CHtmlAmlCreateStateHandledHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateStateHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
}

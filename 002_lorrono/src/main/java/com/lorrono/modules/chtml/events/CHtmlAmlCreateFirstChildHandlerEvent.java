/*
 * Path event with the AML path as its sole payload, named by EVENT_NAME. The one-argument
 * constructor sets the name first, then stores the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateFirstChildHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateFirstChildHandlerEvent";

    public CHtmlAmlCreateFirstChildHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateFirstChildHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

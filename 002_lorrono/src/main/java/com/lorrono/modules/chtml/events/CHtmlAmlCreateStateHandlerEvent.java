/*
 * Path event carrying just the AML path, named by EVENT_NAME. Both constructors set the name, and
 * the one-argument form also stores the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateStateHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateStateHandlerEvent";

    public CHtmlAmlCreateStateHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
}

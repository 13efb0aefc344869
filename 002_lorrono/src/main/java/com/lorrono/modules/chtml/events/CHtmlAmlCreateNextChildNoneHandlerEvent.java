/*
 * Path event carrying only the AML path, named by EVENT_NAME. Both constructors set the name, and
 * the one-argument form also records the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateNextChildNoneHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateNextChildNoneHandlerEvent";

    public CHtmlAmlCreateNextChildNoneHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildNoneHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

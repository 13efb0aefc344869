/*
 * Path event with the AML path as its only payload, named by EVENT_NAME. The one-argument
 * constructor sets the name through delegation and then stores the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateNextElementHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateNextElementHandledHandlerEvent";

    public CHtmlAmlCreateNextElementHandledHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateNextElementHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
    
}

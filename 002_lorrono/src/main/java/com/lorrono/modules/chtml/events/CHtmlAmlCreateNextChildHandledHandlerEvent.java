/*
 * Path event holding only the AML path, named by EVENT_NAME. The one-argument constructor sets the
 * name first and then records the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlCreateNextChildHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateNextChildHandledHandlerEvent";

    public CHtmlAmlCreateNextChildHandledHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        setAmlPath( currentAmlPath );
    }
}

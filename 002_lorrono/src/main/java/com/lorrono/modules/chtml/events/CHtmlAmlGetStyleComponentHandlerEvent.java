/*
 * Path event with no fields of its own; the path constructor runs this() so EVENT_NAME is set,
 * then stores the path via setAmlPath.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetStyleComponentHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetStyleComponentHandlerEvent";
    // Constructors
    public CHtmlAmlGetStyleComponentHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        this.setAmlPath(currentAmlPath);
    }
}

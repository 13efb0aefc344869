/*
 * Event holding an AML path under its own EVENT_NAME string; both constructors set that name, and
 * the path form chains to the no-argument one before storing the path.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlElementPathHandledHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlElementPathHandledHandlerEvent";
    // Constructors
    public CHtmlAmlElementPathHandledHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlElementPathHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        this.setAmlPath(currentAmlPath);
    }
}

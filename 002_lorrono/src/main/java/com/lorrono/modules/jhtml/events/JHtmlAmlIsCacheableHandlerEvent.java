/*
 * Adapts AmlIsCacheableEvent with a constructor that takes a path. No event name or result field
 * is declared here, so both come from that parent.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent
{
    //constructors
    public JHtmlAmlIsCacheableHandlerEvent()
    {
        // No setEventName call follows, so the event keeps the name its parent sets.
        super();
    }

    public JHtmlAmlIsCacheableHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() runs the parent constructor before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

}

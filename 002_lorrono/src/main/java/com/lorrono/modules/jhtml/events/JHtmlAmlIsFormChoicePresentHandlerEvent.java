/*
 * Adapts AmlIsFormChoicePresentEvent with a constructor that takes a path. It declares no name or
 * result of its own, so both are inherited unchanged.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent
{

    //constructors
    public JHtmlAmlIsFormChoicePresentHandlerEvent()
    {
        // No setEventName call is made, so the parent's event name stays in place.
        super();
    }

    public JHtmlAmlIsFormChoicePresentHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() runs first, then the path is stored through the inherited setter.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

}

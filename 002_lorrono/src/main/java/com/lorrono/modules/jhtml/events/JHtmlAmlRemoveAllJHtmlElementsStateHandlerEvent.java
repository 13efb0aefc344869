/*
 * Defines a state event that carries only an AML path and has no result field. It differs from the
 * other remove-all events only by its event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent";

    //constructors
    public JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Chaining to this() applies EVENT_NAME first, then stores the path.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }
}

/*
 * Adds no state to JHtmlAmlPathHandlerEvent. After the parent constructor runs, it passes its own
 * EVENT_NAME to setEventName, and its second constructor also stores the given path through
 * setAmlPath.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlElementPathHandledHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlElementPathHandledHandlerEvent";

    public JHtmlAmlElementPathHandledHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlElementPathHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);
    }

}

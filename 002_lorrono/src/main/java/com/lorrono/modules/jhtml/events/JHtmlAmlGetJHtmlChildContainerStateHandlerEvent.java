/*
 * State event that carries a path, one JHtmlElement and a child position. The constructor taking a
 * path sets only that path. The element stays null and the position stays -1 until their setters
 * run.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetJHtmlChildContainerStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetJHtmlChildContainerStateHandlerEvent";

    JHtmlElement oJHtmlElement;

    /**
     * Starts at -1, so a position of -1 means setChildPosition has not been called. A call such as
     * setChildPosition(0) stores 0.
     */
    int iChildPosition = -1;

    public JHtmlAmlGetJHtmlChildContainerStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetJHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);
    }

    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        this.oJHtmlElement = jhtmlElement;
    }

    public JHtmlElement getJHtmlElement()
    {
        return this.oJHtmlElement;
    }


    public void setChildPosition(int childPosition)
    {
        this.iChildPosition = childPosition;
    }

    public int getChildPosition()
    {
        return this.iChildPosition;
    }
}

/*
 * State event that carries a path and one JHtmlElement slot. The path is set by the one-argument
 * constructor, and the element is stored with setJHtmlElement and read back with getJHtmlElement.
 * The element is null until it is set.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetChildContainerStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetChildContainerStateHandlerEvent";

    /**
     * Package-private and null until setJHtmlElement runs, so getJHtmlElement can return null.
     */
    JHtmlElement oJHtmlElement;

    public JHtmlAmlGetChildContainerStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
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
}

/*
 * State event that carries a path plus a single JHtmlElement slot. The path is set by the
 * one-argument constructor, and the element is stored with setJHtmlElements and read with
 * getJHtmlElements. The element is null until it is set.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetJHtmlElementsStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetJHtmlElementsStateHandlerEvent";

    /**
     * Package-private and null at construction, despite the plural name holding only one element
     * reference.
     */
    JHtmlElement oJHtmlElements;

    public JHtmlAmlGetJHtmlElementsStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetJHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);
    }

    public void setJHtmlElements(JHtmlElement jhtmlElements)
    {
        this.oJHtmlElements = jhtmlElements;
    }

    public JHtmlElement getJHtmlElements()
    {
        return this.oJHtmlElements;
    }
}

/*
 * State event with a path and one JHtmlElement slot. It is built the same way as its sibling
 * element events and differs from them only in its event name. getJHtmlElements returns null until
 * setJHtmlElements has run.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetJHtmlTextElementsStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetJHtmlTextElementsStateHandlerEvent";

    /**
     * Package-private, so code in this package can assign it directly, bypassing setJHtmlElements.
     */
    JHtmlElement oJHtmlElements;

    public JHtmlAmlGetJHtmlTextElementsStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetJHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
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

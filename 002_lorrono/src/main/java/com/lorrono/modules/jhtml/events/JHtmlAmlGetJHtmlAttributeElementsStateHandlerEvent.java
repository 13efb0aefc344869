/*
 * State event that carries a path plus one JHtmlElement slot. The constructor taking a path stores
 * it through setAmlPath, and the element is stored with setJHtmlElements. getJHtmlElements returns
 * null until that setter has run.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent";

    /**
     * Despite the plural name, this holds a single JHtmlElement reference. It is package-private
     * and starts as null.
     */
    JHtmlElement oJHtmlElements;

    public JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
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

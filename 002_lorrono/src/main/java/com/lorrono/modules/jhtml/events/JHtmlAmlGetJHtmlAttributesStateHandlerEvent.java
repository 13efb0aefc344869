package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;

/**
 * State event that carries a path, a JHtmlElement and an Enumeration of attributes. The
 * two-argument constructor stores the path and the element. The attributes are stored later
 * through setJHtmlAttributes, and getJHtmlAttributes returns null until then.
 */
public class JHtmlAmlGetJHtmlAttributesStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetJHtmlAttributesStateHandlerEvent";

    JHtmlElement oJHtmlElement;

    /**
     * A raw Enumeration, so its element type is not checked at compile time. An Enumeration has no
     * reset, so once one reader has walked it, later readers of the same object see no further
     * items.
     */
    Enumeration oJHtmlAttributes;

    public JHtmlAmlGetJHtmlAttributesStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetJHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);

        // The element is stored after the event name and path, through the same setter that other
        // code can call later to replace it.
        setJHtmlElement(jhtmlElement);
    }

    public void setJHtmlElement(JHtmlElement jhtmlElements)
    {
        this.oJHtmlElement = jhtmlElements;
    }

    public JHtmlElement getJHtmlElement()
    {
        return this.oJHtmlElement;
    }

    public void setJHtmlAttributes(Enumeration jhtmlAttributes)
    {
        this.oJHtmlAttributes = jhtmlAttributes;
    }

    public Enumeration getJHtmlAttributes()
    {
        return this.oJHtmlAttributes;
    }

}

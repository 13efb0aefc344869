/*
 * State event pairing a path and a CHtml element with an Enumeration of attributes. The
 * constructor fills the path and element; the Enumeration stays null until setCHtmlAttributes
 * runs.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetCHtmlAttributesStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCHtmlAttributesStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElement;
    /**
     * Raw Enumeration, so readers get Object and must cast each item; it is single-pass, so a
     * reader that walks it to the end leaves nothing for the next reader unless a fresh one is
     * set.
     */
    java.util.Enumeration oCHtmlAttributes;
    // Constructors
    public CHtmlAmlGetCHtmlAttributesStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetCHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                    CHtmlElement chtmlElement)
    {
        this();
        setAmlPath(currentAmlPath);
        setCHtmlElement(chtmlElement);
    }
    // Methods
    public void setCHtmlElement(CHtmlElement chtmlElements)
    {
        oCHtmlElement = chtmlElements;
    }
    public CHtmlElement getCHtmlElement()
    {
        return oCHtmlElement;
    }
    public void setCHtmlAttributes(java.util.Enumeration chtmlAttributes)
    {
        oCHtmlAttributes = chtmlAttributes;
    }
    public java.util.Enumeration getCHtmlAttributes()
    {
        return oCHtmlAttributes;
    }
}

/*
 * State event keyed by an AML path, with one CHtml element held in oCHtmlElements that stays null
 * until setCHtmlElements stores it.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetCHtmlTextElementsStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCHtmlTextElementsStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElements;
    // Constructors
    public CHtmlAmlGetCHtmlTextElementsStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetCHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        // Stored after this() has set the event name; this constructor leaves the element slot
        // untouched.
        setAmlPath(currentAmlPath);
    }
    // Methods
    public void setCHtmlElements(CHtmlElement chtmlElements)
    {
        oCHtmlElements = chtmlElements;
    }
    public CHtmlElement getCHtmlElements()
    {
        return oCHtmlElements;
    }
}

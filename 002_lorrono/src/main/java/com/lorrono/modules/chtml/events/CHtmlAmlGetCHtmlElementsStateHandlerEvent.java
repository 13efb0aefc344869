/*
 * State event keyed by an AML path with one CHtml element slot, oCHtmlElements, which stays null
 * until setCHtmlElements is called.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetCHtmlElementsStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCHtmlElementsStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElements;
    // Constructors
    public CHtmlAmlGetCHtmlElementsStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetCHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        // The no-argument constructor runs first, so EVENT_NAME is set before the path is stored
        // through the inherited setter.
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

/*
 * State event keyed by an AML path, with one CHtml element slot held in oCHtmlElements. The
 * constructor sets only the name and path; the element stays null until setCHtmlElements is
 * called.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElements;
    // Constructors
    public CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetCHtmlAttributeElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        // Stored through the setter inherited from the state handler base class.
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

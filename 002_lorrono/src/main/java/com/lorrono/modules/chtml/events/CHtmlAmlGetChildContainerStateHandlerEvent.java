/*
 * State event keyed by an AML path, holding one CHtml element that stays null until
 * setCHtmlElement is called; getCHtmlElement returns the last reference stored.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetChildContainerStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetChildContainerStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElement;
    // Constructors
    public CHtmlAmlGetChildContainerStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        // Set after this() so the event name is already in place; no element is passed here.
        setAmlPath(currentAmlPath);
    }
    // Methods
    public void setCHtmlElement(CHtmlElement chtmlElement)
    {
        oCHtmlElement = chtmlElement;
    }
    public CHtmlElement getCHtmlElement()
    {
        return oCHtmlElement;
    }
}

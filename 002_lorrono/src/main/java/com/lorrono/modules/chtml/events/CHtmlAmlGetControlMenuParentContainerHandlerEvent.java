/*
 * Path event that carries a CHtml element alongside the AML path, extending the plain path handler
 * event rather than the state one. The element is null until setCHtmlElement runs.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetControlMenuParentContainerHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetControlMenuParentContainerHandlerEvent";
    // Members
    CHtmlElement oCHtmlElement;
    // Constructors
    public CHtmlAmlGetControlMenuParentContainerHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetControlMenuParentContainerHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        // Only the path is stored here; the element must be set afterwards.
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

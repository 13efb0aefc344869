/*
 * State event keyed by an AML path, holding a CHtml container element and a child position. The
 * constructor sets only the path; the element starts null and the position at -1 until their
 * setters run.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetCHtmlChildContainerStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetCHtmlChildContainerStateHandlerEvent";
    // Members
    CHtmlElement oCHtmlElement;
    /**
     * Starts at -1 and keeps it until setChildPosition stores another value, which is not
     * range-checked.
     */
    int iChildPosition = -1;
    // Constructors
    public CHtmlAmlGetCHtmlChildContainerStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetCHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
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

    public void setChildPosition(int childPositon)
    {
        iChildPosition = childPositon;
    }
    public int getChildPosition()
    {
        return iChildPosition;
    }
}

/*
 * Defines an event that asks handlers for a JHtml element. The caller supplies the AML path, a
 * handler fills in the element with setJHtmlElement, and the caller reads it afterwards with
 * getJHtmlElement. It shares the state event parent with the other query events.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetTopJHtmlElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetTopJHtmlElementStateHandlerEvent";

    //event variables
    //return now
    JHtmlElement oJHtmlElement;

    //constructors
    public JHtmlAmlGetTopJHtmlElementStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetTopJHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() runs first, so the event is named before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        // A later call replaces an earlier one, so only the last element set is reported.
        oJHtmlElement = jhtmlElement;
    }

    //get
    public JHtmlElement getJHtmlElement()
    {
        // Returns null until a handler has set an element, because the field is left unset by both
        // constructors.
        return oJHtmlElement;
    }

}

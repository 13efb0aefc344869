/*
 * Defines a state event that passes a JHtml element to handlers with no attribute name, unlike the
 * singular attribute event. The path setter comes from the state event parent, while the element
 * is stored here.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent";

    //event variables
    //pass me in
    JHtmlElement oJHtmlElement;

    //constructors
    public JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    /**
     * Stores the path and then the element, with neither checked for null.
     */
    public JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
    {
        // this() names the event before the path and element are stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);

        //set the jhtml
        setJHtmlElement(jhtmlElement);
    }

    //set
    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        // Replaces any element set earlier, including one given to the constructor.
        oJHtmlElement = jhtmlElement;
    }

    //get
    public JHtmlElement getJHtmlElement()
    {
        // Returns null until an element is set, because the no-argument constructor leaves the
        // field empty.
        return oJHtmlElement;
    }

}

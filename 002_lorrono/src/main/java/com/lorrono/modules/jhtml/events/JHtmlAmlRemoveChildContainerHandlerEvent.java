/*
 * Defines a path event that passes a JHtml element to handlers. It extends
 * JHtmlAmlPathHandlerEvent rather than the state event parent. The path and element are given
 * together to the two-argument constructor or set separately with the setters.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveChildContainerHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveChildContainerHandlerEvent";

    //event variables
    //pass me in
    JHtmlElement oJHtmlElement;

    //constructors
    public JHtmlAmlRemoveChildContainerHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    /**
     * Sets the path and then the element. Neither value is checked, so either may be null.
     */
    public JHtmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
    {
        // this() names the event before either value is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);

        //set the element
        setJHtmlElement(jhtmlElement);
    }

    //set
    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        // Replaces any element set earlier, including the one given to the constructor.
        oJHtmlElement = jhtmlElement;
    }

    //get
    public JHtmlElement getJHtmlElement()
    {
        // Returns null for an event built with the no-argument constructor until the setter is
        // called.
        return oJHtmlElement;
    }

}

/*
 * Path event, not a state event like its siblings, that holds one JHtmlElement next to the path.
 * The path comes from the one-argument constructor and the element from setJHtmlElement.
 * getJHtmlElement returns null until the element is set.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetControlMenuParentContainerHandlerEvent extends JHtmlAmlPathHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetControlMenuParentContainerHandlerEvent";

    /**
     * Package-private, so classes in this package can set it without calling setJHtmlElement.
     */
    JHtmlElement oJHtmlElement;

    public JHtmlAmlGetControlMenuParentContainerHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetControlMenuParentContainerHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);
    }

    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        this.oJHtmlElement = jhtmlElement;
    }

    public JHtmlElement getJHtmlElement()
    {
        return this.oJHtmlElement;
    }
}

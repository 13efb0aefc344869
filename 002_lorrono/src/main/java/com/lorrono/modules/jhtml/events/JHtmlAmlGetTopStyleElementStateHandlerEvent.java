/*
 * Defines an event that asks handlers for a style XML element at a given AML path. A handler
 * stores its answer with setXmlElement and the caller reads it with getXmlElement. Unlike
 * JHtmlAmlGetStyleComponentHandledHandlerEvent, the element field is declared here rather than
 * inherited.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlGetTopStyleElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetTopStyleElementStateHandlerEvent";

    //event variables
    //return now
    XmlElementInterface oStyleXmlElement;

    //constructors
    public JHtmlAmlGetTopStyleElementStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Chaining to this() applies EVENT_NAME before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setXmlElement(XmlElementInterface styleXmlElement)
    {
        // Overwrites any earlier value, so the last handler to answer wins.
        oStyleXmlElement = styleXmlElement;
    }

    //get
    public XmlElementInterface getXmlElement()
    {
        // Returns null when no handler has answered, because neither constructor assigns the
        // field.
        return oStyleXmlElement;
    }

}

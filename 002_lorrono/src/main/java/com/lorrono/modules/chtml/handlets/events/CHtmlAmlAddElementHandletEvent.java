/*
 * Carries a current path and a style element for an add-element step, named by EVENT_NAME, with no
 * fields of its own.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddElementHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddElementHandletEvent";

    public CHtmlAmlAddElementHandletEvent()
    {
        setEventName(CHtmlAmlAddElementHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddElementHandletEvent()


    public CHtmlAmlAddElementHandletEvent(
            AmlPathInterface amlPath,
            XmlElementInterface styleXmlElement)
    {
        // The name is set first through this(), then the path and the element.
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);
    } // CHtmlAmlAddElementHandletEvent()

}

/*
 * Carries only a current path and a style element, under the name in EVENT_NAME; it adds no fields
 * of its own.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddElementHandledHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddElementHandledHandletEvent";

    public CHtmlAmlAddElementHandledHandletEvent()
    {
        setEventName(CHtmlAmlAddElementHandledHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddElementHandledHandletEvent()


    public CHtmlAmlAddElementHandledHandletEvent(
            AmlPathInterface amlPath,
            XmlElementInterface styleXmlElement)
    {
        // this() sets the name, then the path and element go to the superclass setters.
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);
    } // CHtmlAmlAddElementHandledHandletEvent()

}

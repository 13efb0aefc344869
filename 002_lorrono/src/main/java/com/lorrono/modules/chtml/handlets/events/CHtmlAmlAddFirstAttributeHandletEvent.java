/*
 * Carries only a current path and a style element, named by EVENT_NAME; unlike its handled
 * counterpart it holds no attribute.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddFirstAttributeHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddFirstAttributeHandletEvent";

    public CHtmlAmlAddFirstAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddFirstAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddFirstAttributeHandletEvent()


    public CHtmlAmlAddFirstAttributeHandletEvent(
            AmlPathInterface amlPath,
            XmlElementInterface styleXmlElement)
    {
        // this() stores the event name before the path and element are set.
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);
    } // CHtmlAmlAddFirstAttributeHandletEvent()

}

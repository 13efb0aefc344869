/*
 * Carries a current path and a style element under EVENT_NAME; its constructor takes no attribute.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddNextAttributeNoneHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddNextAttributeNoneHandletEvent";

    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddNextAttributeNoneHandletEvent()
    {
        setEventName(CHtmlAmlAddNextAttributeNoneHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddNextAttributeNoneHandletEvent()

    /**
     * Sets only the name, the path and the style element.
     */
    public CHtmlAmlAddNextAttributeNoneHandletEvent(
            AmlPathInterface currentAmlPath,
            XmlElementInterface styleXmlElement)
    {
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
    } // CHtmlAmlAddNextAttributeNoneHandletEvent()

}

package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/***************************************************************************************************
 * defines the IHtmlAmlSetTextHandletEvent class.
 * intended to contain information on a handlet event to setText on the supplied XmlElementInterface
 */

public class IHtmlAmlSetTextHandletEvent extends IHtmlAmlStylePathHandletEvent
{
    
    public static final String EVENT_NAME = "IHtmlAmlSetTextHandletEvent";
    
    public IHtmlAmlSetTextHandletEvent()
    {
        super();
        // Replaces the name "IHtmlAmlStylePathHandletEvent" that the parent constructor has just
        // set.
        setEventName(EVENT_NAME);
    }
    
    public IHtmlAmlSetTextHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
    {
        // this() runs first so the event name is in place; the path and style element are then
        // stored unchecked, nulls included.
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
    }
    
}

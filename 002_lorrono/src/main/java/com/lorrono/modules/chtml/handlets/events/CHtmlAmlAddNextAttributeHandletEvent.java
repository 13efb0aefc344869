/*
 * Carries a current path, a style element and a style attribute for an add-next-attribute step,
 * named by EVENT_NAME, through the same constructor and setters as its handled variant.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddNextAttributeHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddNextAttributeHandletEvent";

    /**
     * Null unless supplied; the getter returns whatever was set last.
     */
    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddNextAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddNextAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddNextAttributeHandletEvent()

    public CHtmlAmlAddNextAttributeHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement,
        XmlAttributeInterface xmlAttribute)
    {
        // The event name is set first, then the path, style element and attribute, in that order.
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);
    } // CHtmlAmlAddNextAttributeHandletEvent()

    public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
    {
        oXmlAttribute = xmlAttribute;
    } // setXmlAttribute()

    public XmlAttributeInterface getXmlAttribute()
    {                                                                    
        return(oXmlAttribute);
    } // getXmlAttribute()

}

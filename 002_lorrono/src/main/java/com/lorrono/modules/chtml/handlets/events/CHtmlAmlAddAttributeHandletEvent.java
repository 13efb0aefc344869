/*
 * Carries a current path, a style element and one style attribute for an add-attribute step, with
 * its name fixed to EVENT_NAME. It has the same fields and setters as the handled variant and
 * differs from it only in that name.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddAttributeHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddAttributeHandletEvent";

    /**
     * Null unless passed to the constructor or set later through setXmlAttribute.
     */
    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddAttributeHandletEvent()

    public CHtmlAmlAddAttributeHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement,
        XmlAttributeInterface xmlAttribute)
    {
        // Calling this() first sets the event name before the payload is stored.
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);
    } // CHtmlAmlAddAttributeHandletEvent()

    public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
    {
        oXmlAttribute = xmlAttribute;
    } // setXmlAttribute()

    public XmlAttributeInterface getXmlAttribute()
    {                                                                    
        return(oXmlAttribute);
    } // getXmlAttribute()

}

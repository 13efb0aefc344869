/*
 * Event object that carries a current path, a style element and one style attribute, with its name
 * fixed to EVENT_NAME. The path and element are stored through the superclass setters; only the
 * attribute is held in this class.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddAttributeHandledHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    /**
     * Every constructor sets this as the event name, because the full constructor calls the
     * no-argument one first.
     */
    public static final String EVENT_NAME = "CHtmlAmlAddAttributeHandledHandletEvent";

    /**
     * Package-private, so classes in this package can read it without the getter; it is null until
     * set.
     */
    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddAttributeHandledHandletEvent()
    {
        setEventName(CHtmlAmlAddAttributeHandledHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddAttributeHandledHandletEvent()

    public CHtmlAmlAddAttributeHandledHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement,
        XmlAttributeInterface xmlAttribute)
    {
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);
    } // CHtmlAmlAddAttributeHandledHandletEvent()

    public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
    {
        oXmlAttribute = xmlAttribute;
    } // setXmlAttribute()

    public XmlAttributeInterface getXmlAttribute()
    {                                                                    
        return(oXmlAttribute);
    } // getXmlAttribute()

}

/*
 * Carries a current path, a style element and a style attribute, named by EVENT_NAME. Unlike
 * CHtmlAmlAddFirstAttributeHandletEvent, which carries only a path and an element, this event also
 * holds an attribute.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddFirstAttributeHandledHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddFirstAttributeHandledHandletEvent";

    /**
     * Package-private, and null until set by the three-argument constructor or by setXmlAttribute.
     */
    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddFirstAttributeHandledHandletEvent()
    {
        setEventName(CHtmlAmlAddFirstAttributeHandledHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddFirstAttributeHandledHandletEvent()

    public CHtmlAmlAddFirstAttributeHandledHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement,
        XmlAttributeInterface xmlAttribute)
    {
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);
    } // CHtmlAmlAddFirstAttributeHandledHandletEvent()

    public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
    {
        oXmlAttribute = xmlAttribute;
    } // setXmlAttribute()

    public XmlAttributeInterface getXmlAttribute()
    {                                                                    
        return(oXmlAttribute);
    } // getXmlAttribute()

}

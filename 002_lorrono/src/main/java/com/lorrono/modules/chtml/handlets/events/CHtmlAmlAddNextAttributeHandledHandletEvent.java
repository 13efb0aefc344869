/*
 * Carries a current path, a style element and a style attribute, named by EVENT_NAME, in the same
 * shape as the first-attribute handled event.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddNextAttributeHandledHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddNextAttributeHandledHandletEvent";

    XmlAttributeInterface oXmlAttribute;
     
    public CHtmlAmlAddNextAttributeHandledHandletEvent()
    {
        setEventName(CHtmlAmlAddNextAttributeHandledHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddNextAttributeHandledHandletEvent()

    public CHtmlAmlAddNextAttributeHandledHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement,
        XmlAttributeInterface xmlAttribute)
    {
        // this() sets the event name, then the three setters fill in the path, the style element
        // and the attribute.
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);
    } // CHtmlAmlAddNextAttributeHandledHandletEvent()

    /**
     * Any value, including null, replaces the stored attribute.
     */
    public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
    {
        oXmlAttribute = xmlAttribute;
    } // setXmlAttribute()

    public XmlAttributeInterface getXmlAttribute()
    {                                                                    
        return(oXmlAttribute);
    } // getXmlAttribute()

}

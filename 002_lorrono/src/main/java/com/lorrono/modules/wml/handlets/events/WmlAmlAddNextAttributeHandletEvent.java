/*
 * Holds a path, a style element and an attribute. this() stamps the name from EVENT_NAME, and then
 * the three setters fill the payload in order.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddNextAttributeHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddNextAttributeHandletEvent";

    /**
     * Package-private, so classes in the same package can read it directly. It is null after the
     * no-argument constructor until setXmlAttribute is called.
     */
    XmlAttributeInterface oXmlAttribute;

    public WmlAmlAddNextAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddNextAttributeHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlAttribute( xmlAttribute );
    }

    public void setXmlAttribute( XmlAttributeInterface xmlAttribute ) { this.oXmlAttribute = xmlAttribute; }
    public XmlAttributeInterface getXmlAttribute() { return this.oXmlAttribute; }
}

/*
 * Carries a path, a style element and an attribute. Its constructor chains to the no-argument one,
 * so setEventName runs before setAmlPath, setXmlElement and setXmlAttribute.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddNextAttributeHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddNextAttributeHandledHandletEvent";

    /**
     * Package-private and null until setXmlAttribute runs. getXmlAttribute returns the reference
     * unchanged, so handlers receive the same object that was passed in.
     */
    XmlAttributeInterface oXmlAttribute;

    public WmlAmlAddNextAttributeHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddNextAttributeHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlAttribute( xmlAttribute );
    }


    public void setXmlAttribute( XmlAttributeInterface xmlAttribute ) { this.oXmlAttribute = xmlAttribute; }
    public XmlAttributeInterface getXmlAttribute() { return this.oXmlAttribute; }
}

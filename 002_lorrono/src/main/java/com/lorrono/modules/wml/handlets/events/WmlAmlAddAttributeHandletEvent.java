/*
 * Packs a path, a style element and one attribute into an event named by EVENT_NAME. The full
 * constructor chains to the no-argument one, so the name is set before the payload fields are
 * filled.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddAttributeHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddAttributeHandletEvent";

    /**
     * Stays null after the no-argument constructor until setXmlAttribute is called.
     */
    XmlAttributeInterface oXmlAttribute;


    public WmlAmlAddAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddAttributeHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlAttribute( xmlAttribute );

    }


    public void setXmlAttribute( XmlAttributeInterface xmlAttribute ) { this.oXmlAttribute = xmlAttribute; }
    public XmlAttributeInterface getXmlAttribute() { return this.oXmlAttribute; }

}

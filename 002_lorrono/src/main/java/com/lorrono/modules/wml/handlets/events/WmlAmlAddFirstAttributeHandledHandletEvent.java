/*
 * Holds a path, a style element and the attribute concerned. Construction runs setEventName first
 * through this() and then the three setters, so even a partly built object carries its name.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddFirstAttributeHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddFirstAttributeHandledHandletEvent";

    /**
     * Package-private and null by default; only setXmlAttribute writes it, and getXmlAttribute
     * returns whatever was stored, including null.
     */
    XmlAttributeInterface oXmlAttribute;

    public WmlAmlAddFirstAttributeHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddFirstAttributeHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlAttribute( xmlAttribute );
    }


    public void setXmlAttribute( XmlAttributeInterface xmlAttribute ) { this.oXmlAttribute = xmlAttribute; }
    public XmlAttributeInterface getXmlAttribute() { return this.oXmlAttribute; }
}

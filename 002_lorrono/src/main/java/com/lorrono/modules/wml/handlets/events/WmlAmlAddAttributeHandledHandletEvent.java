/*
 * Carries an attribute-added notification. The constructor first tags the event with EVENT_NAME
 * and then records the path, the style element and the attribute, in that order. Handlers read the
 * attribute back through getXmlAttribute. The path and element are stored through inherited
 * setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddAttributeHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddAttributeHandledHandletEvent";

    XmlAttributeInterface oXmlAttribute;

    public WmlAmlAddAttributeHandledHandletEvent()
    {
        // this.EVENT_NAME is a static access, so it always reads this class's own constant rather
        // than any other class's field of the same name.
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddAttributeHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlAttribute( xmlAttribute );
    }


    public void setXmlAttribute( XmlAttributeInterface xmlAttribute ) { this.oXmlAttribute = xmlAttribute; }
    public XmlAttributeInterface getXmlAttribute() { return this.oXmlAttribute; }
}

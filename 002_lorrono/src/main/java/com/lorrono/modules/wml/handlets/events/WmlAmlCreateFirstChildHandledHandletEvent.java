/*
 * Carries a path, a style element and a child XML element. The constructor sets the name first,
 * then the path and style element through inherited setters, then the child.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateFirstChildHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateFirstChildHandledHandletEvent";

    /**
     * Holds the child, which is read back with getXmlChildElement. The element passed as
     * styleXmlElement goes through setXmlElement instead.
     */
    XmlElementInterface oXmlElement;

    public WmlAmlCreateFirstChildHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateFirstChildHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setXmlChildElement( xmlElement );
    }


    public void setXmlChildElement( XmlElementInterface xmlElement ) { this.oXmlElement = xmlElement; }
    public XmlElementInterface getXmlChildElement() { return this.oXmlElement; }
}

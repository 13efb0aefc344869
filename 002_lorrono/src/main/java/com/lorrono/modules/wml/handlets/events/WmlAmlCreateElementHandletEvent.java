/*
 * Carries a path and a style element. The no-argument constructor sets the name from EVENT_NAME,
 * and the two-argument one runs it before storing both values through inherited setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateElementHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateElementHandletEvent";

    public WmlAmlCreateElementHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateElementHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( amlPath );

        this.setXmlElement( styleXmlElement );
    }
}

/*
 * Holds only a path and a style element. The two-argument constructor first runs the no-argument
 * one to set the name from EVENT_NAME, then stores both values through inherited setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddElementHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddElementHandledHandletEvent";

    public WmlAmlAddElementHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddElementHandledHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( amlPath );

        this.setXmlElement( styleXmlElement );
    }

}

/*
 * Holds a path and a style element. Construction runs this() first, so the event name from
 * EVENT_NAME is set, and then stores both values through the inherited setAmlPath and
 * setXmlElement.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateNextChildHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateNextChildHandledHandletEvent";

    public WmlAmlCreateNextChildHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateNextChildHandledHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( amlPath );

        this.setXmlElement( styleXmlElement );
    }
}

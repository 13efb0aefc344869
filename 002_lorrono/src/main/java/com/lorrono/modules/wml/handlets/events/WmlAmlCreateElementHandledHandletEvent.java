/*
 * Holds a path and a style element under the name from EVENT_NAME. The two-argument constructor
 * calls this(), so the name is set before the inherited setters store the payload.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateElementHandledHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateElementHandledHandletEvent";

    public WmlAmlCreateElementHandledHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateElementHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );
    }
}

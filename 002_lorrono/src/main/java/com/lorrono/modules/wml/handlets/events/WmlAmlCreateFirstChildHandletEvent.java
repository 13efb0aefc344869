/*
 * Holds two values. After this() applies EVENT_NAME, the constructor stores the path and the style
 * element through inherited setters. Unlike the handled variant, it records no child element.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateFirstChildHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateFirstChildHandletEvent";

    public WmlAmlCreateFirstChildHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateFirstChildHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );
    }

}

/*
 * Has no payload field of its own. Its name comes from EVENT_NAME through the no-argument
 * constructor, and the two-argument form adds the path and the style element through inherited
 * setters. Unlike the handled variant, it takes no attribute.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddFirstAttributeHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddFirstAttributeHandletEvent";

    public WmlAmlAddFirstAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddFirstAttributeHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( amlPath );

        this.setXmlElement( styleXmlElement );
    }
}

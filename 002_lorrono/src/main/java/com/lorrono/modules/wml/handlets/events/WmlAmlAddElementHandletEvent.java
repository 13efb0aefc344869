/*
 * Follows the same pattern as its sibling events: the no-argument constructor stamps EVENT_NAME,
 * and the two-argument constructor runs it before storing the path and the style element through
 * inherited setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddElementHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddElementHandletEvent";

    public WmlAmlAddElementHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddElementHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( amlPath );

        this.setXmlElement( styleXmlElement );
    }
}

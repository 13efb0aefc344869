/*
 * Carries only a path and a style element, and its constructor takes no attribute parameter. The
 * constructor chain sets the name from EVENT_NAME before storing both values through inherited
 * setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddNextAttributeNoneHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddNextAttributeNoneHandletEvent";

    XmlAttributeInterface oXmlAttribute;

    public WmlAmlAddNextAttributeNoneHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddNextAttributeNoneHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );
    }


}

/*
 * Event with an AML path and a style XML element under its own event name; it adds no fields
 * beyond what the style-path base holds.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextChildNoneHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextChildNoneHandletEvent";


    public XHtmlAmlCreateNextChildNoneHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextChildNoneHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        // this() runs first so the event name is in place before the payload is set.
        this();
        this.setAmlPath( amlPath );
        this.setXmlElement( styleXmlElement );
    }


}

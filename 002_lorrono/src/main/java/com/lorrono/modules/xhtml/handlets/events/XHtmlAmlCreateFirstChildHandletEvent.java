/*
 * Event that carries an AML path and a style XML element under its own event name, stored through
 * setters inherited from the style-path event base.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateFirstChildHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateFirstChildHandletEvent";


    public XHtmlAmlCreateFirstChildHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateFirstChildHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
    {
        // Chains to the no-argument constructor so the event name is set before the payload.
        this();
        this.setAmlPath( currentAmlPath );
        this.setXmlElement( styleXmlElement );
    }


}

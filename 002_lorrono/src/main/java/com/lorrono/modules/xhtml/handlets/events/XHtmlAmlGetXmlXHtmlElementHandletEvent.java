/*
 * Event carrying an AML path and a style XML element under its own name; unlike the create event
 * with a similar name, it declares no output field.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlGetXmlXHtmlElementHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlGetXmlXHtmlElementHandletEvent";


    public XHtmlAmlGetXmlXHtmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlGetXmlXHtmlElementHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement )
    {
        // this() first, so the name is set before the path and the element.
        this();
        this.setAmlPath( currentAmlPath );
        this.setXmlElement( styleXmlElement );
    }


}

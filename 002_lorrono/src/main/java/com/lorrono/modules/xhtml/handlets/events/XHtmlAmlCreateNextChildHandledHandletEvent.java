/*
 * Event holding an AML path and a style XML element under its own EVENT_NAME; the payload goes
 * through setters inherited from the style-path event base.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextChildHandledHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextChildHandledHandletEvent";


    public XHtmlAmlCreateNextChildHandledHandletEvent()
    {
        super();
        // Runs after super(), so this class's name is the last one passed to setEventName during
        // construction.
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextChildHandledHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();
        this.setAmlPath( amlPath );
        this.setXmlElement( styleXmlElement );
    }


}

/*
 * Event carrying an AML path and a style XML element under its own name, with nothing of its own
 * beyond the style-path base.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextElementNoneHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextElementNoneHandletEvent";


    public XHtmlAmlCreateNextElementNoneHandletEvent()
    {
        // The parent constructor runs before this, so this class's name is the last one applied.
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextElementNoneHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();
        this.setAmlPath( amlPath );
        this.setXmlElement( styleXmlElement );
    }


}

/*
 * Event that tags itself with its own name and carries an AML path and a style XML element through
 * the inherited style-path setters.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextElementHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextElementHandletEvent";


    public XHtmlAmlCreateNextElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextElementHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement )
    {
        this();
        // The payload is set after this(), once the name is fixed.
        this.setAmlPath( amlPath );
        this.setXmlElement( styleXmlElement );
    }


}

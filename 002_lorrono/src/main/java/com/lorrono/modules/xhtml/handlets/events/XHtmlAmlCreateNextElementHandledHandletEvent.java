/*
 * Event carrying an AML path, a style XML element and a second XML element kept in its own field,
 * reached through the child accessors rather than the inherited XML element setter.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextElementHandledHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextElementHandledHandletEvent";
    /**
     * Package-private, so classes in this package can read it directly; null until the
     * three-argument constructor or setXmlChildElement sets it.
     */
    XmlElementInterface oXmlElement;

    public XHtmlAmlCreateNextElementHandledHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextElementHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement )
    {
        this();
        this.setAmlPath( currentAmlPath );
        this.setXmlElement( styleXmlElement );
        this.setXmlChildElement( xmlElement );
    }

    public void setXmlChildElement( XmlElementInterface xmlElement )
    {
        oXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlChildElement()
    {
        return oXmlElement;
    }


}

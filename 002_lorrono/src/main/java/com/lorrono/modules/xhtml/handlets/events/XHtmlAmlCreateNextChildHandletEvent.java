/*
 * Event carrying an AML path, a style XML element and a separate child XML element; the first two
 * go through inherited setters, the child into this class's own field.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateNextChildHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateNextChildHandletEvent";
    /**
     * Holds the child element only; it stays null when the no-argument constructor is used, until
     * setXmlChildElement is called.
     */
    XmlElementInterface oXmlElement;

    public XHtmlAmlCreateNextChildHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateNextChildHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement )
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

/*
 * Event carrying an AXML element and a style XML element in its own two fields, under its own
 * name; it extends the plain handlet event base, so it holds no AML path. Build it with both
 * values, or set them later through the setters.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateTreeHandletDoneEvent
extends
    XHtmlAmlHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateTreeHandletDoneEvent";

    AxmlElement oAmlElement;
    /**
     * Style element from the second constructor argument; null if only the no-argument constructor
     * ran.
     */
    XmlElementInterface oStyleXmlElement;


    public XHtmlAmlCreateTreeHandletDoneEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateTreeHandletDoneEvent( AxmlElement amlElement, XmlElementInterface styleXmlElement )
    {
        this();
        this.setAmlElement( amlElement );
        this.setXmlElement( styleXmlElement );
    }


    public void setAmlElement( AxmlElement amlElement )
    {
        oAmlElement = amlElement;
    }


    public AxmlElement getAmlElement()
    {
        return oAmlElement;
    }


    public void setXmlElement( XmlElementInterface styleXmlElement )
    {
        oStyleXmlElement = styleXmlElement;
    }


    public XmlElementInterface getXmlElement()
    {
        return oStyleXmlElement;
    }

}

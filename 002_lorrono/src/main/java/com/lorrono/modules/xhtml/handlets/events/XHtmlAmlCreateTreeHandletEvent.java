/*
 * Event that names itself and holds an AXML element together with a style XML element, both in
 * fields declared here rather than inherited; its base is the plain handlet event, without a path.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlCreateTreeHandletEvent
extends
    XHtmlAmlHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateTreeHandletEvent";

    /**
     * Both fields are package-private and start null; the two-argument constructor fills them
     * after this() has set the name.
     */
    AxmlElement oAmlElement;
    XmlElementInterface oStyleXmlElement;


    public XHtmlAmlCreateTreeHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlCreateTreeHandletEvent( AxmlElement amlElement, XmlElementInterface styleXmlElement )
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

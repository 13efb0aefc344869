/*
 * Reports a finished element creation, carrying the created AML element, the style element and an
 * XML name. It extends the base handlet event rather than the path variants, so it takes no path.
 * It keeps the style element in its own field through its own setXmlElement.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlCreateElementHandletDoneEvent
    extends WmlAmlHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlCreateElementHandletDoneEvent";

    AxmlElement oAmlElement;
    XmlElementInterface oStyleXmlElement;
    /**
     * Stored as given by setXmlName, and null when the no-argument constructor is used.
     */
    String sXmlName;

    /**
    *
    * The Default Constructor.
    */
    public WmlAmlCreateElementHandletDoneEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlCreateElementHandletDoneEvent( AxmlElement amlElement, XmlElementInterface styleXmlElement, String xmlName )
    {
        this();

        this.setAmlElement( amlElement );

        this.setXmlElement( styleXmlElement );

        this.setXmlName( xmlName );
    }

    public void setAmlElement( AxmlElement amlElement ) { this.oAmlElement = amlElement; }
    public AxmlElement getAmlElement() { return this.oAmlElement; }

    public void setXmlElement( XmlElementInterface styleXmlElement ) { this.oStyleXmlElement = styleXmlElement; }
    public XmlElementInterface getXmlElement() { return this.oStyleXmlElement; }

    public void setXmlName( String xmlName ) { this.sXmlName = xmlName; }
    public String getXmlName() { return this.sXmlName; }



}

/*
 * Bundles the style-path context with an AML element, its name, and a WML name and value pair. The
 * six-argument constructor sets the event name first through this(), then the path and style
 * element through inherited setters, then the four fields declared here. Unlike most sibling
 * events, these fields are private, so other classes must go through the accessors.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class
    WmlAmlAddXmlAmlAddAttributeHandletEvent
    extends WmlAmlStylePathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddXmlAmlAddAttributeHandletEvent";

    /**
     * All four fields stay null after the no-argument constructor until their setters run, and no
     * setter checks its argument.
     */
    private AxmlElement oAmlElement;
    private String sAmlName;
    private String sWmlName;
    private String sWmlValue;

    public WmlAmlAddXmlAmlAddAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddXmlAmlAddAttributeHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, AxmlElement amlElement, String amlName, String wmlName, String wmlValue )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setXmlElement( styleXmlElement );

        this.setAmlElement( amlElement );

        this.setAmlName( amlName );

        this.setWmlName( wmlName );

        this.setWmlValue( wmlValue );
    }

    public void setAmlElement( AxmlElement amlElement ) { this.oAmlElement = amlElement; }
    public AxmlElement getAmlElement() { return this.oAmlElement; }

    public void setAmlName( String amlName ) { this.sAmlName = amlName; }
    public String getAmlName() { return this.sAmlName; }

    public void setWmlName( String wmlName ) { this.sWmlName = wmlName; }
    public String getWmlName() { return this.sWmlName; }

    public void setWmlValue( String wmlValue ) { this.sWmlValue = wmlValue; }
    public String getWmlValue() { return this.sWmlValue; }
}

/*
 * Carries a path, a WML element, and a name and value pair, and extends the element-path event
 * type. The constructor chains to the no-argument one, so setEventName runs before setAmlPath,
 * setWmlElement and the two string setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class
    WmlAmlAddXmlWmlAttributeHandletEvent
    extends WmlAmlElementPathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddXmlWmlAttributeHandletEvent";

    /**
     * Both strings default to null and are stored as given, so an empty or null name is not
     * rejected here.
     */
    String oWmlName;
    String oWmlValue;

    /**
    *
    * The Default Constructor.
    */
    public WmlAmlAddXmlWmlAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }


    public WmlAmlAddXmlWmlAttributeHandletEvent( AmlPathInterface currentAmlPath, WmlElement wmlElement, String wmlName, String wmlValue )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setWmlElement( wmlElement );

        this.setWmlName( wmlName );

        this.setWmlValue( wmlValue );
    }

    public void setWmlName( String wmlName ) { this.oWmlName = wmlName; }
    public String getWmlName() { return this.oWmlName; }

    public void setWmlValue( String wmlValue ) { this.oWmlValue = wmlValue; }
    public String getWmlValue() { return this.oWmlValue; }
}

/*
 * Pairs a WML element with a name and a value for an attribute, under the name EVENT_NAME. It
 * extends the element event type, and its constructor takes no path or style element. The
 * three-argument constructor runs this() first, so the name is set before any payload.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class
    WmlAmlAddWmlAttributeHandletEvent
    extends WmlAmlElementHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddWmlAttributeHandletEvent";

    /**
     * Both strings are stored exactly as given and default to null.
     */
    String oWmlName;
    String oWmlValue;

    /**
    *
    * The Default Constructor.
    */
    public WmlAmlAddWmlAttributeHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddWmlAttributeHandletEvent( WmlElement wmlElement, String wmlName, String wmlValue )
    {
        this();

        this.setWmlElement( wmlElement );

        this.setWmlName( wmlName );

        this.setWmlValue( wmlValue );
    }


    public void setWmlName( String wmlName ) { this.oWmlName = wmlName; }
    public String getWmlName() { return this.oWmlName; }

    public void setWmlValue( String wmlValue ) { this.oWmlValue = wmlValue; }
    public String getWmlValue() { return this.oWmlValue; }
}

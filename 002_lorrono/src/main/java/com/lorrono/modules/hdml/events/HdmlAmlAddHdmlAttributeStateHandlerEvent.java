/*
 * Event carrying a path, an HdmlElement and an attribute name string, tagged with EVENT_NAME on
 * top of HdmlAmlStateHandlerEvent. The three-argument constructor runs the default one first and
 * then stores each value through its setter, so both ways of building the event end up with the
 * same name set.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddHdmlAttributeStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlAddHdmlAttributeStateHandlerEvent";

    /**
     * Package-private, so classes in this package can read it without going through the getter.
     */
    HdmlElement oHdmlElement;
    String sHdmlAttrName;

    /**
    * Default Constructor
    */
    public HdmlAmlAddHdmlAttributeStateHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlAddHdmlAttributeStateHandlerEvent( AmlPathInterface aAmlPath, HdmlElement aHdmlElement, String aHdmlAttrName )
    {
        this();

        setAmlPath( aAmlPath );
        setHdmlElement( aHdmlElement );
        setHdmlAttrName( aHdmlAttrName );
    }

    public void setHdmlElement( HdmlElement aHdmlElement )
    {
        oHdmlElement = aHdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }

    public void setHdmlAttrName( String aHdmlAttrName )
    {
        sHdmlAttrName = aHdmlAttrName;
    }

    public String getHdmlAttrName()
    {
        return sHdmlAttrName;
    }
}

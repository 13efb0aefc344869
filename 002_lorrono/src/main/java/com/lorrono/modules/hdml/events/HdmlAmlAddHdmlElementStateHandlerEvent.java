/*
 * Event carrying a path and an HdmlElement, tagged with EVENT_NAME on top of
 * HdmlAmlStateHandlerEvent. The two-argument constructor runs the default one first, then stores
 * the path and the element. With the default constructor alone, the element stays null until
 * setHdmlElement is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddHdmlElementStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlAddHdmlElementStateHandlerEvent";

    HdmlElement oHdmlElement;

    /**
    * Default Constructor
    */
    public HdmlAmlAddHdmlElementStateHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlAddHdmlElementStateHandlerEvent( AmlPathInterface aAmlPath, HdmlElement aHdmlElement )
    {
        this();

        setAmlPath( aAmlPath );
        setHdmlElement( aHdmlElement );
    }

    public void setHdmlElement( HdmlElement aHdmlElement )
    {
        oHdmlElement = aHdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }
}

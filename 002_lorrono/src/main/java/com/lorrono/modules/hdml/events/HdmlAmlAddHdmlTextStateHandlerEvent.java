/*
 * Same shape as the element state event but tagged with its own EVENT_NAME: it holds a path and an
 * HdmlElement on top of HdmlAmlStateHandlerEvent. The two-argument constructor delegates to the
 * default one, so the name is set before both values are stored.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddHdmlTextStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlAddHdmlTextStateHandlerEvent";

    HdmlElement oHdmlElement;

    /**
    * Default Constructor
    */
    public HdmlAmlAddHdmlTextStateHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlAddHdmlTextStateHandlerEvent( AmlPathInterface aAmlPath, HdmlElement aHdmlElement )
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

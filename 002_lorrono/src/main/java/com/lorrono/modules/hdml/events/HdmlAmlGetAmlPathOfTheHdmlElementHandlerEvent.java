/*
 * Carries an HDML element under a fixed event name; its constructors take the element, not a path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;

public class HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent";

        /**
         * Package-private, so classes in this package can bypass the setter; null until set.
         */
        HdmlElement oHdmlElement;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent( HdmlElement hdmlElement )
    {
        // The name is fixed first, then the element is stored.
        this();
        setHdmlElement( hdmlElement );
    }

    /**
     * Replaces any earlier element; the getter returns the same reference.
     */
    public void setHdmlElement( HdmlElement hdmlElement )
    {
        oHdmlElement = hdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }
}

/*
 * Carries an AXML element like its parent class, but under its own event name.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HdmlAmlElementPathHandlerEvent extends HdmlAmlElementHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlElementPathHandlerEvent";


//------------------------------------------------------------------------------------------
//  HdmlAmlElementPathHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlElementPathHandlerEvent()
    {
        // The parent constructor sets the parent's own name here first.
        super();
        // Runs after the parent's naming, so the last name given is this class's constant, not the
        // parent's.
        setEventName( HdmlAmlElementPathHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlElementPathHandlerEvent( AxmlElement currentAmlElement )
    {
        this();
        // Uses the inherited setter, so the element lands in the parent's field.
        setAmlElement( currentAmlElement );
    }
}

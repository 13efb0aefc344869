/*
 * Carries a single AXML element under a fixed event name; unlike the path events, it keeps the
 * element in its own field with its own setter and getter.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HdmlAmlElementHandlerEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlElementHandlerEvent";

        /**
         * Null after the no-argument constructor until setAmlElement is called.
         */
        private AxmlElement oCurrentAmlElement;

//------------------------------------------------------------------------------------------
//  HdmlAmlElementHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlElementHandlerEvent()
    {
        super();
        setEventName( HdmlAmlElementHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlElementHandlerEvent( AxmlElement currentAmlElement )
    {
        // Sets the name first, then stores the element.
        this();
        setAmlElement( currentAmlElement );
    }

    /**
     * Public and not final, so subclasses such as the element-path event reuse it to store their
     * element in this field.
     */
    public void setAmlElement( AxmlElement currentAmlElement )
    {
        oCurrentAmlElement = currentAmlElement;
    }

    public AxmlElement getAmlElement()
    {
        return oCurrentAmlElement;
    }
}

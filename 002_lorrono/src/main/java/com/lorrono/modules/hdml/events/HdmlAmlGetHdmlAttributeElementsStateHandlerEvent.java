/*
 * Carries the current AML path, passed to the constructor, and one HdmlElement reference that only
 * setHdmlElements fills.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetHdmlAttributeElementsStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetHdmlAttributeElementsStateHandlerEvent";

        /**
         * Holds one HdmlElement reference; package-private and null until setHdmlElements is
         * called.
         */
        HdmlElement oHdmlElements;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetHdmlAttributeElementsStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetHdmlAttributeElementsStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetHdmlAttributeElementsStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetHdmlAttributeElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // The name is set first through this(), then the path is stored.
        this();
        setAmlPath( currentAmlPath );
    }

    /**
     * Replaces any earlier value; the getter returns exactly what was last stored.
     */
    public void setHdmlElements( HdmlElement hdmlElements )
    {
        oHdmlElements = hdmlElements;
    }

    public HdmlElement getHdmlElements()
    {
        return oHdmlElements;
    }
}

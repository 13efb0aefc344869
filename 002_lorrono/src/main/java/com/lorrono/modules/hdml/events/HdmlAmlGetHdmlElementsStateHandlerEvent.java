/*
 * Carries the current AML path from the constructor and an HdmlElement reference that only
 * setHdmlElements supplies.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetHdmlElementsStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetHdmlElementsStateHandlerEvent";

        /**
         * Package-private and null until set.
         */
        HdmlElement oHdmlElements;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetHdmlElementsStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetHdmlElementsStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetHdmlElementsStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetHdmlElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // this() sets the name before the path is stored.
        this();
        setAmlPath( currentAmlPath );
    }

    /**
     * Takes one HdmlElement and replaces whatever was held; the getter returns the same reference.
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

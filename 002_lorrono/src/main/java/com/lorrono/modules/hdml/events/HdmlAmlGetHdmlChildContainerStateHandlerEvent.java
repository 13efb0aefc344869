/*
 * Carries the current AML path, an HDML element and a child position; the element starts null and
 * the position starts at -1, and both are set after construction.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetHdmlChildContainerStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetHdmlChildContainerStateHandlerEvent";

        /**
         * Package-private like the position, so same-package code can change either without the
         * setters.
         */
        HdmlElement oHdmlElement;
        // -1 until a child position is set
        int iChildPosition = -1;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetHdmlChildContainerStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetHdmlChildContainerStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetHdmlChildContainerStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetHdmlChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        this();
        setAmlPath( currentAmlPath );
    }

    public void setHdmlElement( HdmlElement hdmlElement )
    {
        oHdmlElement = hdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }

    /**
     * No range check is made: any int is stored, including negatives.
     */
    public void setChildPosition( int childPosition )
    {
        iChildPosition = childPosition;
    }

    /**
     * Returns -1 when setChildPosition was never called; a caller that itself sets -1 gets the
     * same answer, so -1 cannot tell those cases apart.
     */
    public int getChildPosition()
    {
        return iChildPosition;
    }
}

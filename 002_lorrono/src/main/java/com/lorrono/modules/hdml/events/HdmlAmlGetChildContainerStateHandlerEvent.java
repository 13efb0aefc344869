/*
 * Carries the current AML path, given to the constructor, together with an HDML element that no
 * constructor sets and only setHdmlElement supplies.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetChildContainerStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetChildContainerStateHandlerEvent";

        /**
         * Null after either constructor; package-private, so same-package code may also set it
         * directly.
         */
        HdmlElement oHdmlElement;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetChildContainerStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetChildContainerStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetChildContainerStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetChildContainerStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // The name is set first via this(), then the path goes through the inherited setter.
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
}

/*
 * Carries the current AML path and an HDML element, both given to the two-argument constructor,
 * plus an Enumeration of HDML attributes that only setHdmlAttributes fills.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;

public class HdmlAmlGetHdmlAttributesStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetHdmlAttributesStateHandlerEvent";

        HdmlElement oHdmlElement;
        /**
         * A raw Enumeration, so its items are typed Object and readers must cast them.
         */
        Enumeration oHdmlAttributes;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetHdmlAttributesStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetHdmlAttributesStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetHdmlAttributesStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetHdmlAttributesStateHandlerEvent( AmlPathInterface currentAmlPath, HdmlElement hdmlElement )
    {
        this();
        // The path is stored before the element, both after this() has set the name.
        setAmlPath( currentAmlPath );
        setHdmlElement( hdmlElement );
    }

    public void setHdmlElement( HdmlElement hdmlElements )
    {
        oHdmlElement = hdmlElements;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }

    /**
     * An Enumeration can be walked only once and has no reset, so readers who get it through
     * getHdmlAttributes share one cursor, and a second walk finds it already exhausted.
     */
    public void setHdmlAttributes( Enumeration hdmlAttributes )
    {
        oHdmlAttributes = hdmlAttributes;
    }

    public Enumeration getHdmlAttributes()
    {
        return oHdmlAttributes;
    }
}

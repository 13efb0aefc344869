/*
 * Carries a request about one AML attribute: the current path and the AML name go in through the
 * constructor, while the AML element, HDML element and HDML name stay null until their setters are
 * called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetAmlAttributeStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlGetAmlAttributeStateHandlerEvent";

        /**
         * These fields have no access modifier, so any class in this package can read or change
         * them without going through the setters.
         */
        String sAmlName;
        AxmlElement oAmlElement;

        /**
         * Null until setHdmlElement or setHdmlName is called; no constructor sets these two.
         */
        HdmlElement oHdmlElement;
        String sHdmlName;

//------------------------------------------------------------------------------------------
//  HdmlAmlGetAmlAttributeStateHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetAmlAttributeStateHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetAmlAttributeStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlGetAmlAttributeStateHandlerEvent( AmlPathInterface currentAmlPath, String amlName )
    {
        this();
        // Path and name are stored only after this() has set the event name.
        setAmlPath( currentAmlPath );
        setAmlName( amlName );
    }

    public void setAmlName( String amlName )
    {
            sAmlName = amlName;
    }

    public String getAmlName()
    {
            return sAmlName;
    }

    /**
     * Stores into this class's own field; it is separate from the element field of the element
     * events.
     */
    public void setAmlElement( AxmlElement amlElement )
    {
            oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement()
    {
            return oAmlElement;
    }

    public void setHdmlElement( HdmlElement hdmlElement )
    {
            oHdmlElement = hdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
            return oHdmlElement;
    }

    public void setHdmlName( String hdmlName )
    {
            sHdmlName = hdmlName;
    }

    public String getHdmlName()
    {
            return sHdmlName;
    }
}

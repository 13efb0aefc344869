/*
 * Holds a URL string under a fixed event name; no constructor sets the URL, so it starts as null.
 */
package com.lorrono.modules.hdml.events;

/**
 *  The HdmlAmlGetDynamicURLHandlerEvent class represents
 *  the event of returning a dynamic URL.
 */
public class HdmlAmlGetDynamicURLHandlerEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public final static String EVENT_NAME = "HdmlAmlGetDynamicURLHandlerEvent";

    private String sURL;
//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetDynamicURLHandlerEvent()
    {
        // Parent setup runs before the name is assigned.
        super();
        setEventName( HdmlAmlGetDynamicURLHandlerEvent.EVENT_NAME );
    }

    /**
     * Stores the string as given, with no parsing or validation; a later call replaces it.
     */
    public void setURL( String URL )
    {
        sURL = URL;
    }

    public String getURL()
    {
        return sURL;
    }
}

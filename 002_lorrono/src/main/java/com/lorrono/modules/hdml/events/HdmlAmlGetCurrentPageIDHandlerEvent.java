/*
 * Holds a page id under a fixed event name; the id is filled through setID and read back through
 * getID.
 */
package com.lorrono.modules.hdml.events;

/**
 *  The HdmlAmlGetCurrentPageIDHandlerEvent class represents
 *  the event of returning the current page id.
 */
public class HdmlAmlGetCurrentPageIDHandlerEvent extends HdmlAmlHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public final static String EVENT_NAME = "HdmlAmlGetCurrentPageIDHandlerEvent";

    /**
     * Null until setID is called, since no constructor sets it.
     */
    private String sID;
//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetCurrentPageIDHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetCurrentPageIDHandlerEvent.EVENT_NAME );
    }

    /**
     * Overwrites any earlier id; no check is made on the value.
     */
    public void setID( String ID )
    {
        sID = ID;
    }

    public String getID()
    {
        return sID;
    }
}

/*
 * Carries an int index under a fixed event name; one party stores it with setActiveIndex and
 * another reads it back.
 */
package com.lorrono.modules.hdml.events;

/**
 *  The HdmlAmlGetActiveIndexMemoryHandlerEvent class represents
 *  the event of returning the "active" index.
 */
public class HdmlAmlGetActiveIndexMemoryHandlerEvent extends HdmlAmlMemoryHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public final static String EVENT_NAME = "HdmlAmlGetActiveIndexMemoryHandlerEvent";

    /**
     * An int field, so it reads 0 until setActiveIndex is called; a real index of 0 and an unset
     * one look the same.
     */
    private int iActiveIndex;

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlGetActiveIndexMemoryHandlerEvent()
    {
        super();
        setEventName( HdmlAmlGetActiveIndexMemoryHandlerEvent.EVENT_NAME );
    }

    /**
     * No range check is made: negative values are stored as given.
     */
    public void setActiveIndex( int activeIndex )
    {
        iActiveIndex = activeIndex;
    }

    public int getActiveIndex()
    {
        return iActiveIndex;
    }
}

/*
 * Describes adding a child WML element to a parent, optionally at a given position. The shorter
 * constructor delegates to the full one with -1, so both forms set the name, parent, child and
 * index in the same order.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class
    WmlAmlAddWmlElementHandletEvent
    extends WmlAmlElementHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddWmlElementHandletEvent";

    WmlElement oChildWmlElement;
    /**
     * -1 is both this field's starting value and the value the two-argument constructor passes, so
     * getChildIndex returns -1 whenever no index was given. Any other int is stored unchecked.
     */
    int iChildIndex = -1;

    public WmlAmlAddWmlElementHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddWmlElementHandletEvent( WmlElement wmlElement, WmlElement childWmlElement, int childIndex )
    {
        this();

        this.setWmlElement( wmlElement );

        this.setChildWmlElement( childWmlElement );

        this.setChildIndex( childIndex );
    }


    public WmlAmlAddWmlElementHandletEvent( WmlElement wmlElement, WmlElement childWmlElement )
    {
        this( wmlElement, childWmlElement, -1 );
    }

    public void setChildWmlElement( WmlElement childWmlElement ) { this.oChildWmlElement = childWmlElement; }
    public WmlElement getChildWmlElement() { return this.oChildWmlElement; }


    public void setChildIndex( int childIndex ) { this.iChildIndex = childIndex; }
    public int getChildIndex() { return this.iChildIndex; }
}

/*
 * Records the path, the parent WML element, a child and a position, making it the path-aware form
 * of the child-element addition event. The three-argument constructor forwards -1 to the
 * four-argument one, so every instance goes through the same setter sequence after its name is
 * set.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class
    WmlAmlAddXmlWmlElementHandletEvent
    extends WmlAmlElementPathHandletEvent
{
    public final static String EVENT_NAME = "WmlAmlAddXmlWmlElementHandletEvent";

    WmlElement oChildWmlElement;
    /**
     * -1 is the default and the value used when no index is passed. For example, new
     * WmlAmlAddXmlWmlElementHandletEvent(p, parent, child) yields getChildIndex() == -1.
     */
    int iChildIndex = -1;

    public WmlAmlAddXmlWmlElementHandletEvent()
    {
        this.setEventName( this.EVENT_NAME );
    }

    public WmlAmlAddXmlWmlElementHandletEvent(  AmlPathInterface currentAmlPath, WmlElement wmlElement, WmlElement childWmlElement, int childIndex )
    {
        this();

        this.setAmlPath( currentAmlPath );

        this.setWmlElement( wmlElement );

        this.setChildWmlElement( childWmlElement );

        this.setChildIndex( childIndex );
    }

     public WmlAmlAddXmlWmlElementHandletEvent(  AmlPathInterface amlPath, WmlElement wmlElement, WmlElement childWmlElement )
    {
        this( amlPath, wmlElement, childWmlElement, -1 );
    }

    public void setChildWmlElement( WmlElement childWmlElement ) { this.oChildWmlElement = childWmlElement; }
    public WmlElement getChildWmlElement() { return this.oChildWmlElement; }


    public void setChildIndex( int childIndex ) { this.iChildIndex = childIndex; }
    public int getChildIndex() { return this.iChildIndex; }
}

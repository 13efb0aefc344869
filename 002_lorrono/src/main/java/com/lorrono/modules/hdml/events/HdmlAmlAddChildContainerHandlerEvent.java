/*
 * Event carrying a path, an HdmlElement and a child index, tagged with EVENT_NAME on top of
 * HdmlAmlPathHandlerEvent. The constructors chain: the two-argument form delegates with index -1,
 * and the three-argument form calls the default constructor before it sets the three values.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddChildContainerHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlAddChildContainerHandlerEvent";

    HdmlElement oHdmlElement;
    /**
     * Stays -1 unless an index is passed in or set later; the two-argument constructor passes -1
     * explicitly.
     */
    int iChildIndex = -1;

    /**
    * Default Constructor
    */
    public HdmlAmlAddChildContainerHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlAddChildContainerHandlerEvent( AmlPathInterface aAmlPath, HdmlElement aHdmlElement )
    {
        this( aAmlPath, aHdmlElement, -1 );
    }

    public HdmlAmlAddChildContainerHandlerEvent( AmlPathInterface aAmlPath, HdmlElement aHdmlElement, int aChildIndex )
    {
        // Runs the default constructor first, so EVENT_NAME is set before the fields are filled.
        this();

        setAmlPath( aAmlPath );
        setHdmlElement( aHdmlElement );
        setChildIndex( aChildIndex );
    }

    public void setHdmlElement( HdmlElement aHdmlElement )
    {
        oHdmlElement = aHdmlElement;
    }

    public HdmlElement getHdmlElement()
    {
        return oHdmlElement;
    }

    public void setChildIndex( int aChildIndex )
    {
        iChildIndex = aChildIndex;
    }

    public int getChildIndex()
    {
        return iChildIndex;
    }
}

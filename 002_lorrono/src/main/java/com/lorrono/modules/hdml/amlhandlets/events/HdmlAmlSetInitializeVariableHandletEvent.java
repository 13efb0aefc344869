package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;

/**
* An amlHandlet Event object for the Initialize Variable Lorrono Markup Element.
**/

public class HdmlAmlSetInitializeVariableHandletEvent extends HdmlAmlElementStylePathHandletEvent
{
    // define events
    public static final String EVENT_NAME = "HdmlAmlSetInitializeVariableHandletEvent";

    /**
     * These fields are public, so handlers may read or change them without the accessors below.
     * The constructor sets both, null included.
     */
    public String oAttributeName = null;
    public String oAttributeValue = null;

    public HdmlAmlSetInitializeVariableHandletEvent( String aAttributeName, String aAttributeValue )
    {
        super();

        setEventName( EVENT_NAME );

        // Goes through the setters rather than assigning directly, so a subclass overriding them
        // also sees these values. No path, style or hdml element is set here.
        setAttributeName( aAttributeName );
        setAttributeValue( aAttributeValue );
    }

    /**
    * Set the attribute name
    * @param aAttributeName The name of the attribute
    */
    public void setAttributeName( String aAttributeName )
    {
        oAttributeName = aAttributeName;
    }

    /**
    * Get the attribute name
    * @return The name of the attribute
    */
    public String getAttributeName()
    {
        return oAttributeName;
    }

    /**
    * Set the attribute value
    * @param aAttributeValue The value of the attribute
    */
    public void setAttributeValue( String aAttributeValue )
    {
        oAttributeValue = aAttributeValue;
    }

    /**
    * Get the attribute value
    * @return The value of the attribute
    */
    public String getAttributeValue()
    {
        return oAttributeValue;
    }
}

/*
 * Event that asks for an attribute to be removed from an HDML element, carrying the element
 * through the setter inherited from HdmlAmlElementHandletEvent and the attribute name in a
 * package-private field here. The two-argument constructor names the event, then sets the element
 * and then the name. If the event is built with no arguments, both stay null until set.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// =====================================
// HdmlAmlRemoveHdmlAttributeHandletEvent
// =====================================
//
//--------------------------------------------------

public class HdmlAmlRemoveHdmlAttributeHandletEvent
extends HdmlAmlElementHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlRemoveHdmlAttributeHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

String oHdmlName;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlRemoveHdmlAttributeHandletEvent ()
{

    // Runs after both superclass constructors have named the event, so this class's name is passed
    // last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... HDML_Element & HDML
 *
**/
public HdmlAmlRemoveHdmlAttributeHandletEvent (HdmlElement pHdmlElement,
                                               String pHdmlName)
{

    // The naming chain runs first, so the payload is set on an event that is already tagged.
    this ();

    setHdmlElement (pHdmlElement);
    // The name is stored as given, with no check for null or emptiness.
    setHdmlName (pHdmlName);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlName (String pHdmlName)
{

    // Each call replaces the previous name.
    oHdmlName = pHdmlName;

}


public String getHdmlName ()
{

    // Returns null if no name has been supplied.
    return(oHdmlName);

}


}

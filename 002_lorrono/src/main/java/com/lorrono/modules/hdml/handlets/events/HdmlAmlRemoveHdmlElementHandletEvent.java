/*
 * Event that asks for a child HDML element to be removed from a parent. The parent goes through
 * the setter inherited from HdmlAmlElementHandletEvent, and the child goes in oChildHdmlElement
 * here. The two-argument constructor names the event, then sets the parent first and the child
 * second. If the event is built with no arguments, both stay null until their setters run.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// ================================
// HdmlAmlRemoveHdmlElementHandletEvent
// ================================
//
//--------------------------------------------------

public class HdmlAmlRemoveHdmlElementHandletEvent
extends HdmlAmlElementHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlRemoveHdmlElementHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

HdmlElement oChildHdmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlRemoveHdmlElementHandletEvent ()
{

    // Runs after the superclass constructors, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... HDML_Element & child HDML_Element
 *
**/
public HdmlAmlRemoveHdmlElementHandletEvent (HdmlElement pHdmlElement,
                                             HdmlElement pChildHdmlElement)
{

    // The event is named before either element is stored.
    this ();

    setHdmlElement (pHdmlElement);
    // The second argument is the child and is kept apart from the inherited parent slot.
    setChildHdmlElement (pChildHdmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setChildHdmlElement (HdmlElement pChildHdmlElement)
{

    // No null check is made; null clears the child and a later call overwrites it.
    oChildHdmlElement = pChildHdmlElement;

}


public HdmlElement getChildHdmlElement ()
{

    // Returns null until a child has been given.
    return(oChildHdmlElement);

}


}

/*
 * Event that asks for the text of an HDML element to be reset. It carries only the element,
 * through the setter inherited from HdmlAmlElementHandletEvent. The one-argument constructor names
 * the event through the no-arg constructor, then stores the element.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// =================================
// HdmlAmlResetHdmlTextHandletEvent
// =================================
//
//--------------------------------------------------

public class HdmlAmlResetHdmlTextHandletEvent
extends HdmlAmlElementHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlResetHdmlTextHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlResetHdmlTextHandletEvent ()
{

    // Runs after the superclass constructors' naming, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... HDML_Element
 *
**/
public HdmlAmlResetHdmlTextHandletEvent (HdmlElement pHdmlElement)
{

    this ();

    // The element goes to the inherited setter unchecked, so null is stored as given.
    setHdmlElement (pHdmlElement);

}


}

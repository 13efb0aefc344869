/*
 * Base event that carries one HdmlElement on top of HdmlAmlHandletEvent, with no path slot. It has
 * only a no-arg constructor, so the element is null until setHdmlElement is called. The
 * remove-attribute, remove-element and reset-text events extend it and fill this slot from their
 * constructors.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// ===========================
// HdmlAmlElementHandletEvent
// ===========================
//
//--------------------------------------------------

public class HdmlAmlElementHandletEvent
extends HdmlAmlHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlElementHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

HdmlElement oHdmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlElementHandletEvent ()
{

    // Runs after the superclass constructor, so this class's name is passed last; subclasses call
    // setEventName again after this.
    setEventName (EVENT_NAME);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlElement (HdmlElement pHdmlElement)
{

    // The field is package-private, so same-package classes can also write it directly; this
    // setter does no null check.
    oHdmlElement = pHdmlElement;

}


public HdmlElement getHdmlElement ()
{

    // Returns null when nothing has set the element.
    return(oHdmlElement);

}


}

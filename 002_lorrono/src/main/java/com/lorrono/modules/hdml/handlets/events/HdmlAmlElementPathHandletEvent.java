/*
 * Base event that adds one HdmlElement to the path-carrying HdmlAmlPathHandletEvent. It has only a
 * no-arg constructor, so the element stays null until setHdmlElement is called.
 * HdmlAmlRemoveXmlHdmlAttributeHandletEvent and HdmlAmlRemoveXmlHdmlElementHandletEvent extend it
 * and set the path and the element in their constructors.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// ===============================
// HdmlAmlElementPathHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlElementPathHandletEvent
extends HdmlAmlPathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlElementPathHandletEvent";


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

public HdmlAmlElementPathHandletEvent ()
{

    // Runs after the superclass constructor, and subclasses name the event again after this, so
    // the most derived name is passed last.
    setEventName (EVENT_NAME);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlElement (HdmlElement pHdmlElement)
{

    // No null check is made; a later call overwrites the element.
    oHdmlElement = pHdmlElement;

}


public HdmlElement getHdmlElement ()
{

    // Returns null until setHdmlElement has run.
    return(oHdmlElement);

}


}

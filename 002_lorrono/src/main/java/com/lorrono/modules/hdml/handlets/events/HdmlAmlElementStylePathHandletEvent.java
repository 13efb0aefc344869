/*
 * Event that adds one HdmlElement to the path-and-style event HdmlAmlStylePathHandletEvent. Unlike
 * the other element holders, its field is private, so even same-package code must go through
 * setHdmlElement and getHdmlElement. There is only a no-arg constructor, so the path, the style
 * element and the HDML element all have to be set through setters after construction.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// =====================================
// HdmlAmlElementStylePathHandletEvent
// =====================================
//
//--------------------------------------------------

public class HdmlAmlElementStylePathHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlElementStylePathHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

private HdmlElement oHdmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlElementStylePathHandletEvent ()
{

    // Runs after the superclass constructor's naming, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlElement (HdmlElement pHdmlElement)
{

    // No null check is made; null clears the element and each call replaces the last value.
    oHdmlElement = pHdmlElement;

}


public HdmlElement getHdmlElement ()
{

    // Returns null until setHdmlElement is called.
    return(oHdmlElement);

}


}

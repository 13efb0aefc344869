/*
 * Event that asks for an HDML element to be created from a name: the name goes in and the created
 * HdmlElement comes out. It extends HdmlAmlHandletEvent directly, so it has no path or style slot.
 * The one-argument constructor sets only the name, so getHdmlElement returns null until a handler
 * has called setHdmlElement.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

//--------------------------------------------------
//
// ============================
// HdmlAmlCreateHdmlElementHandletEvent
// ============================
//
//--------------------------------------------------

public class HdmlAmlCreateHdmlElementHandletEvent
extends HdmlAmlHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateHdmlElementHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

String oHdmlName;
/**
 * Result slot that neither constructor fills; it stays null until setHdmlElement is called.
 */
HdmlElement oHdmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateHdmlElementHandletEvent ()
{

    // Runs after the superclass constructor's naming, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... HDML
 *
**/
public HdmlAmlCreateHdmlElementHandletEvent (String pHdmlName)
{

    this ();

    // Only the name is stored here; the element slot is left for whoever handles the event.
    setHdmlName (pHdmlName);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlName (String pHdmlName)
{

    // The name is stored as given, with no check for null or empty.
    oHdmlName = pHdmlName;

}


public String getHdmlName ()
{

    return(oHdmlName);

}


public void setHdmlElement (HdmlElement pHdmlElement)
{

    // A later call overwrites any earlier element, and passing null clears the slot.
    oHdmlElement = pHdmlElement;

}


public HdmlElement getHdmlElement ()
{

    // Returns null until a handler has stored the created element.
    return(oHdmlElement);

}


}

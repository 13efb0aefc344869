/*
 * Event that asks for a child HDML element to be removed from a parent at a path. The path and the
 * parent go through setters inherited via HdmlAmlElementPathHandletEvent, and the child is kept in
 * oChildHdmlElement here. The three-argument constructor names the event, then sets the path, the
 * parent and the child in that order. If the event is built with no arguments, all three stay
 * unset until their setters run.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

//--------------------------------------------------
//
// =====================================
// HdmlAmlRemoveXmlHdmlElementHandletEvent
// =====================================
//
//--------------------------------------------------

public class HdmlAmlRemoveXmlHdmlElementHandletEvent
extends HdmlAmlElementPathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlRemoveXmlHdmlElementHandletEvent";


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

public HdmlAmlRemoveXmlHdmlElementHandletEvent ()
{

    // Runs after the superclass constructors, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & HDML_Element & child HDML_Element
 *
**/
public HdmlAmlRemoveXmlHdmlElementHandletEvent (AmlPathInterface pCurrentAmlPath,
                                                HdmlElement pHdmlElement,
                                                HdmlElement pChildHdmlElement)
{

    // The event is named first, then the path, the parent and the child are stored.
    this ();

    setAmlPath (pCurrentAmlPath);
    setHdmlElement (pHdmlElement);
    // The third argument is the child, kept apart from the inherited parent element.
    setChildHdmlElement (pChildHdmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setChildHdmlElement (HdmlElement pChildHdmlElement)
{

    // No null check is made; null clears the child and each call replaces the previous one.
    oChildHdmlElement = pChildHdmlElement;

}


public HdmlElement getChildHdmlElement ()
{

    // Returns null until a child has been set.
    return(oChildHdmlElement);

}


}

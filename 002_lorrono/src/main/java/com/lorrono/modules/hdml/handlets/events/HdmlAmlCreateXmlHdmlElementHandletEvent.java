/*
 * Event that asks for an HDML element to be created at a path: the path and a name go in, and the
 * created HdmlElement comes out. It extends HdmlAmlPathHandletEvent, so the path goes through an
 * inherited setter while the name and the result live in package-private fields here. The
 * two-argument constructor sets the path and then the name; the element stays null until a handler
 * calls setHdmlElement.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

//--------------------------------------------------
//
// ================================
// HdmlAmlCreateXmlHdmlElementHandletEvent
// ================================
//
//--------------------------------------------------

public class HdmlAmlCreateXmlHdmlElementHandletEvent
extends HdmlAmlPathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateXmlHdmlElementHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

String oHdmlName;
/**
 * Result slot that no constructor fills; readers get null until setHdmlElement runs.
 */
HdmlElement oHdmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateXmlHdmlElementHandletEvent ()
{

    // Runs after the superclass constructor's naming, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & HDML
 *
**/
public HdmlAmlCreateXmlHdmlElementHandletEvent (AmlPathInterface pCurrentAmlPath, String pHdmlName)
{

    // Naming comes first, so the path and name are stored on an event that is already tagged.
    this ();

    setAmlPath (pCurrentAmlPath);
    // The name is stored as given; it is not checked for null or emptiness.
    setHdmlName (pHdmlName);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlName (String pHdmlName)
{

    oHdmlName = pHdmlName;

}


public String getHdmlName ()
{

    return(oHdmlName);

}


public void setHdmlElement (HdmlElement pHdmlElement)
{

    // Overwrites any earlier result; null clears it.
    oHdmlElement = pHdmlElement;

}


public HdmlElement getHdmlElement ()
{

    // Returns null until a handler has stored the created element.
    return(oHdmlElement);

}


}

/*
 * Event that asks for an attribute to be removed from an HDML element at a path. The path and the
 * element go through setters inherited via HdmlAmlElementPathHandletEvent, and the attribute name
 * sits in a package-private field here. The three-argument constructor names the event, then sets
 * the path, the element and the name in that order. If the event is built with no arguments, all
 * three stay unset until the setters are called.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

//--------------------------------------------------
//
// ========================================
// HdmlAmlRemoveXmlHdmlAttributeHandletEvent
// ========================================
//
//--------------------------------------------------

public class HdmlAmlRemoveXmlHdmlAttributeHandletEvent
extends HdmlAmlElementPathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlRemoveXmlHdmlAttributeHandletEvent";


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

public HdmlAmlRemoveXmlHdmlAttributeHandletEvent ()
{

    // Runs after the superclass constructors' naming, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & HDML_Element & HDML
 *
**/
public HdmlAmlRemoveXmlHdmlAttributeHandletEvent (AmlPathInterface pCurrentAmlPath,
                                                  HdmlElement pHdmlElement,
                                                  String pHdmlName)
{

    // Naming comes first, then the three setters run in argument order.
    this ();

    setAmlPath (pCurrentAmlPath);
    setHdmlElement (pHdmlElement);
    // The name is stored unchecked, so null or empty strings pass through.
    setHdmlName (pHdmlName);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------

public void setHdmlName (String pHdmlName)
{

    // Each call replaces the earlier name.
    oHdmlName = pHdmlName;

}


public String getHdmlName ()
{

    // Returns null until a name has been set.
    return(oHdmlName);

}


}

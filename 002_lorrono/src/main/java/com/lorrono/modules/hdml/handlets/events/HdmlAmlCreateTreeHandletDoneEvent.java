/*
 * Event that marks the end of building a tree, carrying an AxmlElement and a style
 * XmlElementInterface in its own package-private fields. It extends HdmlAmlHandletEvent rather
 * than the style-path base, so setXmlElement and getXmlElement are defined here and use
 * oStyleXmlElement. The two-argument constructor names the event through the no-arg constructor,
 * then fills both fields. If the event is built with no arguments, both getters return null until
 * the setters are called.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlCreateTreeHandletDoneEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlCreateTreeHandletDoneEvent
extends HdmlAmlHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateTreeHandletDoneEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

AxmlElement oAmlElement;
/**
 * Holds the style element; the constructor and setXmlElement write it and getXmlElement reads it.
 */
XmlElementInterface oStyleXmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateTreeHandletDoneEvent ()
{

    // Runs after the superclass constructor, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AxmlElement & XmlElement
 *
**/
public HdmlAmlCreateTreeHandletDoneEvent (AxmlElement pAmlElement, XmlElementInterface pStyleXmlElement)
{

    // The event is named first, and only then are the two elements stored.
    this ();

    setAmlElement (pAmlElement);
    // This calls the setXmlElement declared below, so the value lands in oStyleXmlElement.
    setXmlElement (pStyleXmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------


public void setAmlElement (AxmlElement pAmlElement)
{

    // No null check is made; null clears the slot and a later call overwrites it.
    oAmlElement = pAmlElement;

}


public AxmlElement getAmlElement ()
{

    return(oAmlElement);

}


public void setXmlElement (XmlElementInterface pStyleXmlElement)
{

    // Replaces any earlier style element; null is stored as given.
    oStyleXmlElement = pStyleXmlElement;

}


public XmlElementInterface getXmlElement ()
{

    // Returns null if the no-arg constructor was used and setXmlElement was never called.
    return(oStyleXmlElement);

}


}

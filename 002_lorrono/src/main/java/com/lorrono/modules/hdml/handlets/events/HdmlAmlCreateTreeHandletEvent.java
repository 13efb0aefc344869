/*
 * Event that asks for a tree to be built, carrying an AxmlElement and a style XmlElementInterface
 * in its own package-private fields. Like the done event, it extends HdmlAmlHandletEvent, so
 * setXmlElement and getXmlElement are declared here and use oStyleXmlElement. The two-argument
 * constructor names the event through the no-arg constructor, then fills both fields. If the event
 * is built with no arguments, both getters return null until the setters run.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlCreateTreeHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlCreateTreeHandletEvent
extends HdmlAmlHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateTreeHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

AxmlElement oAmlElement;
/**
 * Holds the style element; it is written by the constructor or setXmlElement and read by
 * getXmlElement.
 */
XmlElementInterface oStyleXmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateTreeHandletEvent ()
{

    // Runs after the superclass constructor's naming, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AxmlElement & XmlElement
 *
**/
public HdmlAmlCreateTreeHandletEvent (AxmlElement pAmlElement, XmlElementInterface pStyleXmlElement)
{

    // Naming happens before the elements are stored.
    this ();

    setAmlElement (pAmlElement);
    // This resolves to the setXmlElement declared in this class, so the value goes into
    // oStyleXmlElement.
    setXmlElement (pStyleXmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------


public void setAmlElement (AxmlElement pAmlElement)
{

    // No null check is made; each call replaces the stored element.
    oAmlElement = pAmlElement;

}


public AxmlElement getAmlElement ()
{

    return(oAmlElement);

}


public void setXmlElement (XmlElementInterface pStyleXmlElement)
{

    // Null is accepted and clears the slot.
    oStyleXmlElement = pStyleXmlElement;

}


public XmlElementInterface getXmlElement ()
{

    // Returns null until a style element has been given.
    return(oStyleXmlElement);

}


}

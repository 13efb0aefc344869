/*
 * Event that signals a handled next-element creation step, carrying a path and a style element
 * through inherited setters, plus a child element in its own package-private field. The
 * three-argument constructor names the event through the no-arg constructor, then stores the path,
 * the style element and the child in that order. The child is read back with getXmlChildElement.
 * If the event is built with no arguments, the child stays null until setXmlChildElement runs.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlCreateNextElementHandledHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlCreateNextElementHandledHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateNextElementHandledHandletEvent";


//--------------------------------------------------
//
// ==========
// Properties
// ==========
//
//--------------------------------------------------

XmlElementInterface oXmlElement;


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateNextElementHandledHandletEvent ()
{

    // Runs after the superclass constructor's naming, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement & child XmlElement
 *
**/
public HdmlAmlCreateNextElementHandledHandletEvent (AmlPathInterface pCurrentAmlPath,
                                                    XmlElementInterface pStyleXmlElement,
                                                    XmlElementInterface pXmlElement)
{

    // Delegating first means the event is named before any payload is set.
    this ();

    setAmlPath (pCurrentAmlPath);
    setXmlElement (pStyleXmlElement);
    // The third argument fills this class's oXmlElement, which is kept apart from the inherited
    // style element.
    setXmlChildElement (pXmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------


public void setXmlChildElement (XmlElementInterface pXmlElement)
{

    // No null check is made; null clears the child and each call replaces the previous value.
    oXmlElement = pXmlElement;

}


public XmlElementInterface getXmlChildElement ()
{

    // Returns null when no child has been supplied.
    return(oXmlElement);

}


}

/*
 * Event for a first-child creation step that carries only a path and a style element, both through
 * setters inherited from HdmlAmlStylePathHandletEvent. Unlike the handled variant it has no
 * child-element slot. It adds only its own EVENT_NAME, which the no-arg constructor sets and the
 * two-argument constructor reuses.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ==============================
// HdmlAmlCreateFirstChildHandletEvent
// ==============================
//
//--------------------------------------------------

public class HdmlAmlCreateFirstChildHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateFirstChildHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateFirstChildHandletEvent ()
{

    // Called after the superclass constructor has run, so this name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlCreateFirstChildHandletEvent (AmlPathInterface pCurrentAmlPath, XmlElementInterface pStyleXmlElement)
{

    this ();

    // The path goes in first and the style element second; both are forwarded to inherited setters
    // with no null check.
    setAmlPath (pCurrentAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

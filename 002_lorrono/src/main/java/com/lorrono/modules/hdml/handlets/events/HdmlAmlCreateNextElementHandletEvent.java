/*
 * Event for a next-element creation step that carries a path and a style element, both through
 * setters inherited from HdmlAmlStylePathHandletEvent. It has no fields of its own. The
 * two-argument constructor chains to the no-arg constructor so the event name is set before the
 * payload.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ==============================
// HdmlAmlCreateNextElementHandletEvent
// ==============================
//
//--------------------------------------------------

public class HdmlAmlCreateNextElementHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateNextElementHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateNextElementHandletEvent ()
{

    // Called after the superclass constructor, so this name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlCreateNextElementHandletEvent (AmlPathInterface pAmlPath, XmlElementInterface pStyleXmlElement)
{

    this ();

    // The path is set first and the style element second, with no null check on either.
    setAmlPath (pAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

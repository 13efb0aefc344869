/*
 * Event that asks for an HDML element to be looked up for a path and a style element; both are
 * carried through setters inherited from HdmlAmlStylePathHandletEvent. It adds no result slot,
 * only its own EVENT_NAME. The two-argument constructor names the event through the no-arg
 * constructor, then sets the path and then the style element.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlGetXmlHdmlElementHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlGetXmlHdmlElementHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlGetXmlHdmlElementHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlGetXmlHdmlElementHandletEvent ()
{

    // Runs after the superclass constructor, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlGetXmlHdmlElementHandletEvent (AmlPathInterface pCurrentAmlPath, XmlElementInterface pStyleXmlElement)
{

    this ();

    // Both values go to inherited setters unchecked, in path-then-style order.
    setAmlPath (pCurrentAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

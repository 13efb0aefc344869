/*
 * Event that marks an element-creation step and carries a path and a style element; both slots and
 * their setters come from HdmlAmlStylePathHandletEvent, and this class adds only its own
 * EVENT_NAME. The two-argument constructor first runs the no-arg constructor to set the name, then
 * fills the inherited slots.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// =======================
// HdmlAmlCreateElementHandletEvent
// =======================
//
//--------------------------------------------------

public class HdmlAmlCreateElementHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateElementHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateElementHandletEvent ()
{

    // This call runs after the superclass constructor's own naming call, so this class's name is
    // the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlCreateElementHandletEvent (AmlPathInterface pAmlPath, XmlElementInterface pStyleXmlElement)
{

    // Delegating here keeps the naming in one place and gets it done before any payload is set.
    this ();

    // Nothing is checked for null here, so a null path or style element goes to the inherited
    // setters as given.
    setAmlPath (pAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

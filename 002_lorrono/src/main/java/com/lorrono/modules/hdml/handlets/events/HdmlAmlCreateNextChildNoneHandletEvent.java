/*
 * Event for the case where a next-child step finds nothing to create; it carries a path and a
 * style element through setters inherited from HdmlAmlStylePathHandletEvent. It adds only its own
 * EVENT_NAME, which the no-arg constructor sets before the two-argument constructor fills the
 * inherited slots.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ============================
// HdmlAmlCreateNextChildNoneHandletEvent
// ============================
//
//--------------------------------------------------

public class HdmlAmlCreateNextChildNoneHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateNextChildNoneHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateNextChildNoneHandletEvent ()
{

    // Runs after the superclass constructor, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlCreateNextChildNoneHandletEvent (AmlPathInterface pAmlPath, XmlElementInterface pStyleXmlElement)
{

    this ();

    // Both values go to inherited setters unchecked, so null arguments pass straight through.
    setAmlPath (pAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

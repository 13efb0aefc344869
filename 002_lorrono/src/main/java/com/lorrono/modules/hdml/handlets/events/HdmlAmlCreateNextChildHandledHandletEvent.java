/*
 * Event that signals a handled next-child creation step, carrying a path and a style element
 * through setters inherited from HdmlAmlStylePathHandletEvent. It has no extra fields. The
 * two-argument constructor chains to the no-arg constructor so the event is named before the
 * inherited slots are filled.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlCreateNextChildHandledHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlCreateNextChildHandledHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateNextChildHandledHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlCreateNextChildHandledHandletEvent ()
{

    // Runs after the superclass constructor, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement
 *
**/
public HdmlAmlCreateNextChildHandledHandletEvent (AmlPathInterface pAmlPath, XmlElementInterface pStyleXmlElement)
{

    this ();

    // The path is set before the style element; neither is checked for null here.
    setAmlPath (pAmlPath);
    setXmlElement (pStyleXmlElement);

}


}

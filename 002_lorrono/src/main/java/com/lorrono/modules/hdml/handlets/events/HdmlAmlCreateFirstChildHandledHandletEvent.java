/*
 * Event that holds a path and a style element through inherited setters, plus a second child
 * element kept in its own package-private field. The three-argument constructor names the event
 * through the no-arg constructor, then stores the path, the style element and the child in that
 * order. The child is read back through getXmlChildElement. If the event is built with the no-arg
 * constructor, the child stays null until setXmlChildElement is called.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ===============================
// HdmlAmlCreateFirstChildHandledHandletEvent
// ===============================
//
//--------------------------------------------------

public class HdmlAmlCreateFirstChildHandledHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateFirstChildHandledHandletEvent";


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

public HdmlAmlCreateFirstChildHandledHandletEvent ()
{

    // Runs after the superclass constructor, so this class's name is the last one passed.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement & child XmlElement
 *
**/
public HdmlAmlCreateFirstChildHandledHandletEvent (AmlPathInterface pCurrentAmlPath,
                                                   XmlElementInterface pStyleXmlElement,
                                                   XmlElementInterface pXmlElement)
{

    // Naming happens first, so the three setters below act on an event that is already tagged.
    this ();

    setAmlPath (pCurrentAmlPath);
    setXmlElement (pStyleXmlElement);
    // The third argument goes into this class's oXmlElement field, not the inherited style slot,
    // so the style element and the child element stay apart.
    setXmlChildElement (pXmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------


public void setXmlChildElement (XmlElementInterface pXmlElement)
{

    // The setter does no null check, so passing null clears the child; a later call replaces the
    // earlier value.
    oXmlElement = pXmlElement;

}


public XmlElementInterface getXmlChildElement ()
{

    // Returns null if the event was built without a child and setXmlChildElement was never called.
    return(oXmlElement);

}


}

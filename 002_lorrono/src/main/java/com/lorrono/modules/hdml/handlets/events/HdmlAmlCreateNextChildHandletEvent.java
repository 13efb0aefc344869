/*
 * Event for a next-child creation step that carries a path and a style element through inherited
 * setters, plus a child element in its own package-private field. The three-argument constructor
 * names the event through the no-arg constructor, then sets the path, the style element and the
 * child in that order. The child is read back through getXmlChildElement. If the event is built
 * with no arguments, the child stays null until setXmlChildElement is called.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

//--------------------------------------------------
//
// ==============================
// HdmlAmlCreateNextChildHandletEvent
// ==============================
//
//--------------------------------------------------

public class HdmlAmlCreateNextChildHandletEvent
extends HdmlAmlStylePathHandletEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlCreateNextChildHandletEvent";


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

public HdmlAmlCreateNextChildHandletEvent ()
{

    // Runs after the superclass constructor's naming call, so this class's name is passed last.
    setEventName (EVENT_NAME);

}


/**
 * This constructor for... AmlPath & XmlElement & child XmlElement
 *
**/
public HdmlAmlCreateNextChildHandletEvent (AmlPathInterface pCurrentAmlPath,
                                           XmlElementInterface pStyleXmlElement,
                                           XmlElementInterface pXmlElement)
{

    // Naming comes first, so the setters below act on an event that is already tagged.
    this ();

    setAmlPath (pCurrentAmlPath);
    setXmlElement (pStyleXmlElement);
    // The third argument goes into oXmlElement in this class, kept apart from the inherited style
    // element.
    setXmlChildElement (pXmlElement);

}


//--------------------------------------------------
// Getters & Setters
//--------------------------------------------------


public void setXmlChildElement (XmlElementInterface pXmlElement)
{

    // No null check is made, so null clears the child and a second call replaces the first.
    oXmlElement = pXmlElement;

}


public XmlElementInterface getXmlChildElement ()
{

    // Returns null if no child was given to the constructor or set afterwards.
    return(oXmlElement);

}


}

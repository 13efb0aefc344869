/*
 * Root of the path-carrying handlet events; it extends HdmlAmlPathHandlerEvent and only sets its
 * own EVENT_NAME. HdmlAmlCreateXmlHdmlElementHandletEvent and HdmlAmlElementPathHandletEvent build
 * on it.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;

//--------------------------------------------------
//
// =================================
// HdmlAmlPathHandletEvent
// =================================
//
//--------------------------------------------------

public class HdmlAmlPathHandletEvent
extends HdmlAmlPathHandlerEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlPathHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlPathHandletEvent ()
{

    // Subclass constructors run after this and pass their own names, so this one stays only on a
    // direct instance.
    setEventName (EVENT_NAME);

}


}

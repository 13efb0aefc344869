/*
 * Root of the handlet events here without a path slot; it extends HdmlAmlHandlerEvent and only
 * sets its own EVENT_NAME. The create-HDML-element, tree, tree-done and element events extend it.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.hdml.events.HdmlAmlHandlerEvent;

//--------------------------------------------------
//
// ======================
// HdmlAmlHandletEvent
// ======================
//
//--------------------------------------------------

public class HdmlAmlHandletEvent
extends HdmlAmlHandlerEvent
{


//--------------------------------------------------
//
// =======
// Statics
// =======
//
//--------------------------------------------------

public static final String EVENT_NAME = "HdmlAmlHandletEvent";


//--------------------------------------------------
// Constructors
//--------------------------------------------------

public HdmlAmlHandletEvent ()
{

    // Each subclass constructor calls setEventName again after this one runs, so this name remains
    // only on a plain instance of this class.
    setEventName (EVENT_NAME);

}


}

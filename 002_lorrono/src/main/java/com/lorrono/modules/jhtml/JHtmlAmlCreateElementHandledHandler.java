/*
 * Continues the element-creation chain once an element has been reported handled. It responds only
 * to the handled event it registers for, and re-posts the same AML path as a create-state event,
 * so state creation for an element follows its creation step.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateElementHandledHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateElementHandledHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateStateHandlerEvent
 *
 **/

public class JHtmlAmlCreateElementHandledHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        // The name given here is the same class name tested in jhtmlAmlPathRelevance and
        // handlePathEvent, so the three must be changed together.
        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateElementHandledHandlerEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

////////////////////////////////////////////////////////////////////////////////
//
//  HANDLER SUPPORT METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public long jhtmlAmlPathRelevance() {
        long oCurrentJHtmlAmlPathRelevance = 0;

        // Relevance is 20 for the registered event and 0 for anything else, so this handler claims
        // only that event class.
        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandledHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandledHandlerEvent ) {
            JHtmlAmlCreateStateHandlerEvent oEvent =
                new JHtmlAmlCreateStateHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( oEvent );
        }

    }

}

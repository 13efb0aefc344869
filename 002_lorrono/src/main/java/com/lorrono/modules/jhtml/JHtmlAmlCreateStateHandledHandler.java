/*
 * Continues an element's processing after its state has been created. A create-state-handled event
 * for a path is turned into a get-style-component event for the same path, so style lookup follows
 * state creation.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateStateHandledHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateStateHandledHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlGetStyleComponentHandlerEvent
 *
 **/

public class JHtmlAmlCreateStateHandledHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        // The name registered here must match the instanceof checks below.
        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateStateHandledHandlerEvent" );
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

        // Returns 20 only when the current event is the create-state-handled event, else 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateStateHandledHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateStateHandledHandlerEvent ) {
            // The same path is passed through unchanged, so the style component is looked up for
            // the element whose state was just created.
            JHtmlAmlGetStyleComponentHandlerEvent oEvent =
                new JHtmlAmlGetStyleComponentHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( oEvent );
        }

    }

}

/*
 * Turns a successful sibling step into rendering. When the next-child-handled event arrives with a
 * child path, it posts a create-element event for that path. That restarts the create-element,
 * handled and create-state sequence for the new element.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextChildHandledHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextChildHandledHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateElementHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextChildHandledHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        // The registered name matches the instanceof checks below, so renaming the event class
        // means changing all three places.
        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextChildHandledHandlerEvent" );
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

        // Only the next-child-handled event earns relevance 20; everything else is 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandledHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandledHandlerEvent ) {

            //
            // Moving down again so post an event to render this element.
            //
            JHtmlAmlCreateElementHandlerEvent oEvent =
                new JHtmlAmlCreateElementHandlerEvent( this.oCurrentAmlPath );
            // The path passed on is the sibling path chosen by the next-child handler, not its
            // parent.
            oHandlerManager.postEvent( oEvent );
        }

    }

}

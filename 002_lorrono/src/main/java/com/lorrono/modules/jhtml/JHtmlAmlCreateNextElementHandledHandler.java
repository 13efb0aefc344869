/*
 * Closes the loop of the upward walk. A next-element-handled event carrying a non-root path is
 * turned into a create-next-child event for that path. The next-child handler then treats it as a
 * child and looks for its next sibling under its own parent.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextElementHandledHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextElementHandledHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateNextChildHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextElementHandledHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementHandledHandlerEvent" );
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

        // Relevance is 20 only for the next-element-handled event; all others get 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandledHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandledHandlerEvent ) {
            // Example: once the children of a path's element are exhausted, that path comes back
            // here, and the search continues with the following sibling of that element.
            JHtmlAmlCreateNextChildHandlerEvent oEvent =
                new JHtmlAmlCreateNextChildHandlerEvent( this.oCurrentAmlPath );
            this.oHandlerManager.postEvent( oEvent );
        }

    }

}

/*
 * Bridges from the first-child step to the sibling walk. When a first-child-handled event arrives
 * with a child path, it posts a create-next-child event for that same path. The next-child handler
 * then looks up that child's index and asks for the index that follows it.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateFirstChildHandledHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateFirstChildHandledHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateNextChildHandlerEvent
 *
 **/

public class JHtmlAmlCreateFirstChildHandledHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateFirstChildHandledHandlerEvent" );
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

        // Returns 20 only for the first-child-handled event; any other event scores 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandledHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandledHandlerEvent ) {
            // The new event reuses the child path carried in rather than a path looked up here;
            // the local variable shadows the inherited oCurrentEvent field within this block.
            JHtmlAmlCreateNextChildHandlerEvent oCurrentEvent =
                new JHtmlAmlCreateNextChildHandlerEvent( this.oCurrentAmlPath );

            oHandlerManager.postEvent( oCurrentEvent );
        }

    }

}

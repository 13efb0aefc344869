/*
 * Moves the walk up one level when a parent has no more children. On a next-child-none event,
 * whose path is the exhausted parent, it posts a create-next-element event for that same parent
 * path.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextChildNoneHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextChildNoneHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateNextElementHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextChildNoneHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        // The registered name must stay equal to the class tested in both methods below.
        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextChildNoneHandlerEvent" );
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

        // Scores 20 only for the next-child-none event and 0 otherwise.
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildNoneHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildNoneHandlerEvent ) {
            // The create-next-element handler decides whether this path is the root, which ends
            // rendering, or an inner element, which resumes the sibling search one level up.
            JHtmlAmlCreateNextElementHandlerEvent oEvent = new
                JHtmlAmlCreateNextElementHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( oEvent );
        }

    }

}

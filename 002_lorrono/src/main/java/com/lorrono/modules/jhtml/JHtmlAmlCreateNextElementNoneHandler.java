/*
 * Ends the rendering walk. When the next-element-none event arrives, meaning the path reached has
 * no components left, it posts an end-rendering event that carries no path.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextElementNoneHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextElementNoneHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlEndRenderingHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextElementNoneHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        // The string must stay the same as the class name checked in both methods below.
        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementNoneHandlerEvent" );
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

        // Relevance 20 applies only to the next-element-none event; all others score 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandlerEvent ) {
            //
            //  Post event to end rendering process
            //
            JHtmlAmlEndRenderingHandlerEvent oEvent =
                new JHtmlAmlEndRenderingHandlerEvent();
            // The event is built with no arguments, so the path carried in is dropped at this
            // point.
            oHandlerManager.postEvent( oEvent );
        }

    }

}

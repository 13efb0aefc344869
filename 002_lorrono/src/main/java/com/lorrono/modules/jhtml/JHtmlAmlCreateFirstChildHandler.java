/*
 * Starts the descent into an element's children. For a create-first-child event it asks
 * AmlPathUtils for a child path of the current path at index -1. It posts a first-child-handled
 * event with that child path, which the next handler converts into a create-next-child step. A
 * null current path is only logged at debug level, and processing carries on.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 *  JHtmlAmlCreateFirstChildHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateFirstChildHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateFirstChildHandledHandlerEvent
 *
 **/

public class JHtmlAmlCreateFirstChildHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateFirstChildHandlerEvent" );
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

        // Relevance 20 marks this handler as the one for create-first-child events; all others get
        // 0.
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandlerEvent ) {

            // The null check does not return, so a null path still reaches getChildPath, and any
            // exception it throws is logged by the catch below.
            if ( this.oCurrentAmlPath == null ) {
                oHandlerLogger.logDebug( "++++ CurrentAmlPath is null " );
            }

            try {
                // index -1 selects the first child
                AmlPathInterface oChildAmlPath =
                    AmlPathUtils.getChildPath( oHandlerManager, this.oCurrentAmlPath, -1 );

                JHtmlAmlCreateFirstChildHandledHandlerEvent oCurrentEvent =
                    new JHtmlAmlCreateFirstChildHandledHandlerEvent( oChildAmlPath );

                oHandlerManager.postEvent( oCurrentEvent );
            }
            catch( Exception oException ) {
                // On failure nothing is posted, so this handler adds no further step for the path
                // after logging.
                oHandlerLogger.logError( oException );
            }
        }

    }

}

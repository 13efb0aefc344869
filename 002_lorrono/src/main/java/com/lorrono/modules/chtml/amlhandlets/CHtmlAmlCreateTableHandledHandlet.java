package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

/**
 ****************************************************************************
 * This handlet responds to a CHtmlAmlCreateTableHandledHandletEvent and
 * creates a CHtmlAmlCreateFirstChildHandlerEvent for the child
 ****************************************************************************
 */
public class CHtmlAmlCreateTableHandledHandlet
extends CHtmlAmlPathHandlet
{
    /**
     * Get a Vector containing CHtmlEventDescriptors that describe all of the 
     * events that are handled by implmentors of this class.
     * @return A Vector of CHtmlEventDescriptor objects.
     */
    public Vector getEvents()
    {
        Vector oEvents = new Vector();

        CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlCreateTableHandledHandletEvent" );
        
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

    /**
     * Determines the relevance of handling the current event.
     * @return The relevance to handling of the current event.
     */
    public long chtmlAmlPathRelevance()
    {
        long iCHtmlAmlPathRelevance = 0L;

        // Make sure that the current event is relevant before getting and using it.
        if ( oCurrentEvent instanceof CHtmlAmlCreateTableHandledHandletEvent )
        {
            // Bids 30 for every such event without checking the path.
            iCHtmlAmlPathRelevance = 30L;
        }

        return iCHtmlAmlPathRelevance;
    }

    /**
     * Handles an event if it was found to be relevant.
     */
    public void handlePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlCreateTableHandledHandletEvent )
        {
            // A null path is only logged; the first-child event is still posted with it.
            if ( oCurrentAmlPath == null )
            {
                oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
            }

            // Last step of table setup: row lists have been recorded by
            // CHtmlAmlCreateTableHandlet, so child creation can start from the first child.
            CHtmlAmlCreateFirstChildHandlerEvent oCHtmlAmlCreateFirstChildHandlerEvent = new CHtmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );

            oHandlerManager.postEvent( oCHtmlAmlCreateFirstChildHandlerEvent );
        }
    }
}

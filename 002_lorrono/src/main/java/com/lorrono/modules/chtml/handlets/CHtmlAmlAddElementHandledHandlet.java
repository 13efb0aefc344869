/*
 * Bridges element creation to attribute processing: when an element-added event arrives, it posts
 * an add-first-attribute event for the same path and style element. It keeps no state of its own,
 * so its relevance check only tests the event type and scores a match 20.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlAddElementHandledHandlet
    extends CHtmlAmlStylePathHandlet
{

    public CHtmlAmlAddElementHandledHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddElementHandledHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddElementHandledHandletEvent )
        {
            currentCHtmlAmlStylePathRelevance = 20;
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddElementHandledHandletEvent )
        {
            // The new event carries no attribute; the first-attribute handlet later starts the
            // chain with null.
            CHtmlAmlAddFirstAttributeHandletEvent addNextAttributeEvent = new CHtmlAmlAddFirstAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement );

            oHandlerManager.postEvent( addNextAttributeEvent );
        }
    }


}

/*
 * Starts attribute processing for a style element: on an add-first-attribute event it posts a
 * first-attribute-handled event for the same path and style element. The chain runs
 * element-handled, then add-first-attribute, then first-attribute-handled, then
 * add-next-attribute, passed from one handlet to the next by posted events.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlAddFirstAttributeHandlet
    extends CHtmlAmlStylePathHandlet
{

    public CHtmlAmlAddFirstAttributeHandlet()
    {

    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddFirstAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddFirstAttributeHandletEvent )
        {
            // A match scores 20 and needs no data from the event, since the handled event is built
            // only from the inherited path and style element.
            currentCHtmlAmlStylePathRelevance = 20;

        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {

        if ( oCurrentEvent instanceof CHtmlAmlAddFirstAttributeHandletEvent )
        {
            //no attribute handled yet, so the handled event starts with null
            CHtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = new CHtmlAmlAddFirstAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, null );

            oHandlerManager.postEvent( addFirstAttributeHandledEvent );

        }
    }


}

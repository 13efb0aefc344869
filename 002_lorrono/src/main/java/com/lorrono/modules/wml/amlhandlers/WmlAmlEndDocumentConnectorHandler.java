/*
 * Converts the signal that no further element is to be created into an end-of-document event for
 * the current AML path. It registers for the WmlAmlCreateNextElementNoneHandlerEvent name and
 * reports relevance only when the current event is of that type. Handling then posts a
 * WmlAmlEndDocumentHandlerEvent carrying oCurrentAmlPath through the handler manager.
 */
package com.lorrono.modules.wml.amlhandlers;

import com.lorrono.modules.wml.WmlAmlPathHandler;
import com.lorrono.modules.wml.amlhandlers.events.WmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlEndDocumentConnectorHandler
    extends WmlAmlPathHandler
{


    // Class Methods
    // =============

    public Vector getEvents()
    {

        Vector events = new Vector();

        WmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextElementNoneHandlerEvent");
        events.addElement(eventDescriptor);


        return events;

    }

    public long wmlAmlPathRelevance()
    {

        long currentWmlAmlPathRelevance = 0L;


        if (oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandlerEvent)
        {

            // The relevance is 30 here, against 20 in the end-document handlers that follow in the
            // chain.
            currentWmlAmlPathRelevance = 30L;

        }


        return currentWmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

        if (oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandlerEvent)
        {

            WmlAmlEndDocumentHandlerEvent endDocumentEvent = new WmlAmlEndDocumentHandlerEvent(oCurrentAmlPath);


            // Posted with postEvent, unlike the postEventNow calls made by
            // WmlAmlEndDocumentHandler.
            oHandlerManager.postEvent(endDocumentEvent);

        }

    }

}

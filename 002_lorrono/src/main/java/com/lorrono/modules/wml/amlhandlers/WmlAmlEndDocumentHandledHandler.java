/*
 * Closes the end-of-document chain by answering a WmlAmlEndDocumentHandledHandlerEvent. The
 * registered name, the relevance check and handlePathEvent all key on that one event type, and
 * handling posts a WmlAmlEndRenderingHandlerEvent through the handler manager.
 */
package com.lorrono.modules.wml.amlhandlers;

import com.lorrono.modules.wml.WmlAmlPathHandler;
import com.lorrono.modules.wml.amlhandlers.events.WmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlEndDocumentHandledHandler
    extends WmlAmlPathHandler
{


    // Class Methods
    // =============

    public Vector getEvents()
    {

        Vector events = new Vector();

        WmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new WmlEventDescriptor(WmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME);
        events.addElement(eventDescriptor);


        return events;

    }

    public long wmlAmlPathRelevance()
    {

        long currentWmlAmlPathRelevance = 0L;


        if (oCurrentEvent instanceof WmlAmlEndDocumentHandledHandlerEvent)
        {

            // This is the same relevance, 20, that WmlAmlEndDocumentHandler uses.
            currentWmlAmlPathRelevance = 20L;

        }


        return currentWmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

        if (oCurrentEvent instanceof WmlAmlEndDocumentHandledHandlerEvent)
        {

            // Built without an AML path, unlike the earlier events in the chain, which carry
            // oCurrentAmlPath.
            WmlAmlEndRenderingHandlerEvent endRenderingEvent = new WmlAmlEndRenderingHandlerEvent();


            oHandlerManager.postEvent(endRenderingEvent);

        }

    }

}

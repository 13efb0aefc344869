/*
 * Runs post-processing when a document ends and then announces that it is done. For a
 * WmlAmlEndDocumentHandlerEvent it posts three events with postEventNow, in order: a link-form
 * check, a link-page check and a contents-cache request. Each sits in its own try block, so an
 * exception from one stops neither the others nor the final step. Last, it posts a
 * WmlAmlEndDocumentHandledHandlerEvent for the same AML path, which
 * WmlAmlEndDocumentHandledHandler registers for.
 */
package com.lorrono.modules.wml.amlhandlers;

import com.lorrono.modules.wml.WmlAmlPathHandler;
import com.lorrono.modules.wml.amlhandlers.events.WmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.wml.amlhandlers.events.WmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlEndDocumentHandler
    extends WmlAmlPathHandler
{


    // Class Methods
    // =============

    public Vector getEvents()
    {

        Vector events = new Vector();

        WmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new WmlEventDescriptor(WmlAmlEndDocumentHandlerEvent.EVENT_NAME);
        events.addElement(eventDescriptor);


        return events;

    }

    public long wmlAmlPathRelevance()
    {

        long currentWmlAmlPathRelevance = 0L;


        if (oCurrentEvent instanceof WmlAmlEndDocumentHandlerEvent)
        {

            currentWmlAmlPathRelevance = 20L;

        }


        return currentWmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

        if (oCurrentEvent instanceof WmlAmlEndDocumentHandlerEvent)
        {

            // each post-processing step is attempted independently; failures are ignored

            try
            {

                // The link-form check is constructed with a null argument, while the other two
                // checks take no argument at all.
                WmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = new WmlAmlCheckLinkFormHandlerEvent(null);


                oHandlerManager.postEventNow(checkLinkFormEvent);

            }
            catch (Exception e)
            {
            }

            try
            {

                WmlAmlCheckLinkPageHandlerEvent checkLinkPageEvent = new WmlAmlCheckLinkPageHandlerEvent();


                oHandlerManager.postEventNow(checkLinkPageEvent);

            }
            catch (Exception e)
            {
            }

            try
            {

                WmlAmlCacheContentsHandlerEvent cacheContentsEvent = new WmlAmlCacheContentsHandlerEvent();


                oHandlerManager.postEventNow(cacheContentsEvent);

            }
            catch (Exception e)
            {
            }


            // Outside any try block, this runs after all three steps have returned or thrown; an
            // exception from building or posting it propagates out of handlePathEvent.
            WmlAmlEndDocumentHandledHandlerEvent endDocumentHandledEvent = new WmlAmlEndDocumentHandledHandlerEvent(oCurrentAmlPath);


            oHandlerManager.postEvent(endDocumentHandledEvent);

        }

    }

}

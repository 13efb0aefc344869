/*
 * Answers a previous-child-index query in place: it reads the current index from the event and
 * writes back that index minus one. The event is registered by getEvents and scored by
 * hdmlAmlPathRelevance, and handlePathEventNow does the work without posting follow-up events.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlGetPreviousChildIndexHandler
    extends HdmlAmlPathHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // *********************************** HdmlAmlGetPreviousChildIndexHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlGetPreviousChildIndexHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for the previous-index event and 0 otherwise.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // *********************************** HdmlAmlGetPreviousChildIndexHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetPreviousChildIndexHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }

        return lHdmlAmlPathRelevance;
    }


    /**
     * Works synchronously; the answer is stored on the incoming event for the caller to read.
     */
    public void handlePathEventNow()
        throws HandlerError
    {

        // *********************************** HdmlAmlGetPreviousChildIndexHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetPreviousChildIndexHandlerEvent )
        {
            HdmlAmlGetPreviousChildIndexHandlerEvent
                oHdmlAmlGetPreviousChildIndexHandlerEvent =
                    ( HdmlAmlGetPreviousChildIndexHandlerEvent )oCurrentEvent;


            int iCurrentChildIndex =
                oHdmlAmlGetPreviousChildIndexHandlerEvent.getCurrentIndex();


            // For example, current 0 gives -1. No lower bound is applied here, and
            // Integer.MIN_VALUE would wrap to Integer.MAX_VALUE.
            int iPreviousChildIndex = iCurrentChildIndex - 1;

            
            oHdmlAmlGetPreviousChildIndexHandlerEvent.setPreviousIndex( iPreviousChildIndex );


        }

    }

}

/*
 * Answers a next-child-index query in place: it reads the current index from the event and writes
 * back that index plus one. getEvents and hdmlAmlPathRelevance register and score the event.
 * handlePathEventNow does the arithmetic without posting anything.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlGetNextChildIndexHandler
    extends HdmlAmlPathHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // *********************************** HdmlAmlGetNextChildIndexHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlGetNextChildIndexHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for the next-index event and 0 otherwise.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // *********************************** HdmlAmlGetNextChildIndexHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetNextChildIndexHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }

        return lHdmlAmlPathRelevance;
    }


    /**
     * The result goes back through the event's setter, so the caller reads it from the same event
     * after this returns.
     */
    public void handlePathEventNow()
        throws HandlerError
    {

        // *********************************** HdmlAmlGetNextChildIndexHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetNextChildIndexHandlerEvent )
        {
            HdmlAmlGetNextChildIndexHandlerEvent
                oHdmlAmlGetNextChildIndexHandlerEvent =
                    ( HdmlAmlGetNextChildIndexHandlerEvent )oCurrentEvent;


            int iCurrentChildIndex =
                oHdmlAmlGetNextChildIndexHandlerEvent.getCurrentIndex();


            // For example, current 3 gives next 4. The value is not compared with any child count
            // here, and Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
            int iNextChildIndex = iCurrentChildIndex + 1;

            
            oHdmlAmlGetNextChildIndexHandlerEvent.setNextIndex( iNextChildIndex );


        }

    }

}

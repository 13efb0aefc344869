/*
 * Turns a create-next-element-none event into an end-rendering event, closing the chain that
 * HdmlAmlCreateNextElementHandler opens when the path is empty. It registers one event, scores it
 * 20 and reposts.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlCreateNextElementNoneHandler
    extends HdmlAmlPathHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // *********************************** HdmlAmlCreateNextElementNoneHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlCreateNextElementNoneHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for the none event and 0 for everything else.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // *********************************** HdmlAmlCreateNextElementNoneHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }

        return lHdmlAmlPathRelevance;
    }


    public void handlePathEvent()
    {

        // *********************************** HdmlAmlCreateNextElementNoneHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandlerEvent )
        {
            // create the respective event
            HdmlAmlEndRenderingHandlerEvent
                oHdmlAmlEndRenderingHandlerEvent =
                    new HdmlAmlEndRenderingHandlerEvent( );


            // post it.
            oHandlerManager.postEvent( oHdmlAmlEndRenderingHandlerEvent );


        }

    }

}

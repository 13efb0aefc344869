/*
 * Bridges path setup to element creation. When an element-path-handled event arrives, it posts a
 * create-element event carrying the current AML path. getEvents names the trigger,
 * hdmlAmlPathRelevance scores it 20, and handlePathEvent does the reposting.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlElementPathHandledHandler
    extends HdmlAmlPathHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // ********************************* HdmlAmlElementPathHandledHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlElementPathHandledHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for the element-path-handled event and 0 otherwise.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // ********************************* HdmlAmlElementPathHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlElementPathHandledHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }


        return lHdmlAmlPathRelevance;
    }


    public void handlePathEvent()
    {

        // ********************************* HdmlAmlElementPathHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlElementPathHandledHandlerEvent )
        {
            // create the respective event
            HdmlAmlCreateElementHandlerEvent
                oHdmlAmlCreateElementHandlerEvent =
                    new HdmlAmlCreateElementHandlerEvent( oCurrentAmlPath );


            // post it.
            oHandlerManager.postEvent( oHdmlAmlCreateElementHandlerEvent );


        }

    }

}

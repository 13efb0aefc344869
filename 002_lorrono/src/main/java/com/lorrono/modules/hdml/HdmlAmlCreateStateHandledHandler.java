/*
 * Moves the chain from a create-state-handled event to a get-style-component request for the same
 * AML path. getEvents names the trigger, hdmlAmlPathRelevance scores it 20, and handlePathEvent
 * posts the follow-up through the handler manager.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlCreateStateHandledHandler
    extends HdmlAmlPathHandler
{

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // ********************************* HdmlAmlCreateStateHandledHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlCreateStateHandledHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for the state-handled event and 0 otherwise.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // ********************************* HdmlAmlCreateStateHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateStateHandledHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }


        return lHdmlAmlPathRelevance;
    }


    public void handlePathEvent()
    {

        // ********************************* HdmlAmlCreateStateHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateStateHandledHandlerEvent )
        {
            // create the respective event
            HdmlAmlGetStyleComponentHandlerEvent
                oHdmlAmlGetStyleComponentHandlerEvent =
                    new HdmlAmlGetStyleComponentHandlerEvent( oCurrentAmlPath );


            // post it.
            oHandlerManager.postEvent( oHdmlAmlGetStyleComponentHandlerEvent );


        }

    }

}

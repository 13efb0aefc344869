/*
 * Once a style component has been fetched, this handler posts a handlet event that creates the
 * element. The event carries the current AML path together with the style XML element held by the
 * style-path base class. getEvents registers the trigger, hdmlAmlStylePathRelevance scores it 20,
 * and handleStylePathEvent does the posting.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlGetStyleComponentHandledHandler
    extends HdmlAmlStylePathHandler
{
    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;


        // *********************************** HdmlAmlGetStyleComponentHandledHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlGetStyleComponentHandledHandlerEvent" );
        vEvents.addElement( oEvent );


        return vEvents;

    }

    /**
     * Returns 20 for the style-component-handled event and 0 otherwise.
     */
    public long hdmlAmlStylePathRelevance()
    {
        long lHdmlAmlStylePathRelevance = 0;

        // *********************************** HdmlAmlGetStyleComponentHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetStyleComponentHandledHandlerEvent )
        {
            lHdmlAmlStylePathRelevance = 20;
        }

        return lHdmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {

        // *********************************** HdmlAmlGetStyleComponentHandledHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetStyleComponentHandledHandlerEvent )
        {
            // create the respective event
            HdmlAmlCreateElementHandletEvent
                oHdmlAmlCreateElementHandletEvent =
                new HdmlAmlCreateElementHandletEvent
                    (
                        oCurrentAmlPath,
                        oStyleXmlElement
                    );


            // post it.
            oHandlerManager.postEvent( oHdmlAmlCreateElementHandletEvent );


        }

        return;
    }

}

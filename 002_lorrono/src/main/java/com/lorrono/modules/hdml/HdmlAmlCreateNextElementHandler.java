/*
 * Decides what follows a create-next-element event by checking how many components the current AML
 * path has. getEvents registers the one event type, and hdmlAmlPathRelevance scores that event 20.
 * handlePathEvent then posts a none event when the path is empty, or a handled event carrying the
 * same path otherwise. The event, path and handler manager are all fields inherited from the base
 * handler.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlCreateNextElementHandler
    extends HdmlAmlPathHandler
{

    /**
     * The single descriptor name must match the event class that hdmlAmlPathRelevance and
     * handlePathEvent test for.
     */
    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;

        // ********************************* HdmlAmlCreateNextElementHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlCreateNextElementHandlerEvent" );
        vEvents.addElement( oEvent );

        return vEvents;

    }

    /**
     * Returns 20 for a create-next-element event and 0 for any other event.
     */
    public long hdmlAmlPathRelevance()
    {
        long lHdmlAmlPathRelevance = 0;

        // ********************************* HdmlAmlCreateNextElementHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateNextElementHandlerEvent )
        {
            lHdmlAmlPathRelevance = 20;
        }

        return lHdmlAmlPathRelevance;
    }


    public void handlePathEvent()
    {

        // ********************************* HdmlAmlCreateNextElementHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlCreateNextElementHandlerEvent )
        {
            // This alias and oCurrentAmlPath point to the same path, so both posted events carry
            // one object.
            AmlPathInterface oAmlPath = oCurrentAmlPath;

            int iNumberAmlComponents = oCurrentAmlPath.getNumberAmlPathComponents();

            // Only a count of exactly zero ends the walk; any other count, negative included,
            // falls to the handled branch.
            if( iNumberAmlComponents == 0 )
            {
            // no more elements so end rendering

                // create the respective event
                HdmlAmlCreateNextElementNoneHandlerEvent
                    oHdmlAmlCreateNextElementNoneHandlerEvent =
                        new HdmlAmlCreateNextElementNoneHandlerEvent( oCurrentAmlPath );


                // post it.
                oHandlerManager.postEvent( oHdmlAmlCreateNextElementNoneHandlerEvent );

            }
            else
            {
                HdmlAmlCreateNextElementHandledHandlerEvent
                    oHdmlAmlCreateNextElementHandledHandlerEvent =
                        new HdmlAmlCreateNextElementHandledHandlerEvent( oAmlPath );


                // post it.
                oHandlerManager.postEvent( oHdmlAmlCreateNextElementHandledHandlerEvent );

            }


        }

    }

}

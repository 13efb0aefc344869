package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* The HdmlAmlCreateElementHandledHandlet handles the HdmlAmlCreateElementHandledHandletEvent.
*/

public class HdmlAmlCreateElementHandledHandlet extends HdmlAmlStylePathHandlet
{
	//********** events *************

    /**
    * Returns a HdmlEventDescriptor Vector describing the HdmlEvents that this object can handle.
    *
    * @return a Vector of HandlerEventDescriptor.
    */
	public Vector getEvents()
	{
        Vector oEvents = new Vector();
		HdmlEventDescriptor oEventDescriptor;

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateElementHandledHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlStylePathRelevance = 0;

		// Relevance 20 for this event only; any other event gives 0.
		if( this.oCurrentEvent instanceof HdmlAmlCreateElementHandledHandletEvent ){

            lCurrentHdmlAmlStylePathRelevance = 20;
        }

		return lCurrentHdmlAmlStylePathRelevance;
    }


    /**
    * Handles the current event.
    *
    */
    public void handleStylePathEvent()
    {
		// After an element is created, its add is queued for the same path and xml element. It
		// runs after the current handler returns, not inside it.
		if( this.oCurrentEvent instanceof HdmlAmlCreateElementHandledHandletEvent ){

			HdmlAmlAddElementHandletEvent oAddElementEvent = new HdmlAmlAddElementHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
			this.oHandlerManager.postEvent( oAddElementEvent );
		}
    }

	//****************************************
}

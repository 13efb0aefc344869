package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* The HdmlAmlCreateNextChildHandledHandlet handles the HdmlAmlCreateNextChildHandledHandletEvent.
*/

public class HdmlAmlCreateNextChildHandledHandlet extends HdmlAmlStylePathHandlet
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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextChildHandledHandletEvent" );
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

		if( this.oCurrentEvent instanceof HdmlAmlCreateNextChildHandledHandletEvent ){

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
		if( this.oCurrentEvent instanceof HdmlAmlCreateNextChildHandledHandletEvent ){

			// Hands each next child on to element creation, built from this handlet's path and
			// style element. It is queued, so it runs after the current handler returns.
			HdmlAmlCreateElementHandletEvent oCreateElementHandletEvent = new HdmlAmlCreateElementHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
			this.oHandlerManager.postEvent( oCreateElementHandletEvent );

		}
    }

	//****************************************
}

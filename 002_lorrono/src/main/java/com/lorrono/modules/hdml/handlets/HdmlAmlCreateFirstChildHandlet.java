package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* The HdmlAmlCreateFirstChildHandlet handles the HdmlAmlCreateFirstChildHandletEvent.
*/

public class HdmlAmlCreateFirstChildHandlet extends HdmlAmlStylePathHandlet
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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateFirstChildHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlPathRelevance = 0;

		if( this.oCurrentEvent instanceof HdmlAmlCreateFirstChildHandletEvent ){

			lCurrentHdmlAmlPathRelevance = 20;

        }

		return lCurrentHdmlAmlPathRelevance;
    }


    /**
    * Handles the current event.
    *
    */
    public void handleStylePathEvent()
    {
		if( this.oCurrentEvent instanceof HdmlAmlCreateFirstChildHandletEvent ){

			// A null child means none has been handled yet, so the next-child step starts at index
			// 0. The event is queued, not run now.
			HdmlAmlCreateFirstChildHandledHandletEvent oCreateFirstChildHandledEvent = new HdmlAmlCreateFirstChildHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, null );
			this.oHandlerManager.postEvent( oCreateFirstChildHandledEvent );
		}
    }

	//****************************************
}

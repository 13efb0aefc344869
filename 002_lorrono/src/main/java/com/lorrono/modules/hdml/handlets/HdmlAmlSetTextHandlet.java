/*
 * Handles HdmlAmlSetTextHandletEvent without touching any text. It scores 10 for every such event,
 * below the 20 HdmlAmlSetStringTextHandlet gives when the element has XML text. It only posts
 * HdmlAmlSetTextHandledHandletEvent for the current path and style element, which
 * HdmlAmlSetTextHandledHandlet registers for.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlSetTextHandlet extends HdmlAmlStylePathHandlet
{

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetTextHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlSetTextHandletEvent )
		{
			// The score does not depend on whether the element has text, unlike
			// HdmlAmlSetStringTextHandlet.
			lCurrentHdmlAmlStylePathRelevance += 10;
		}

		return lCurrentHdmlAmlStylePathRelevance;
	}
	
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof HdmlAmlSetTextHandletEvent )
		{
			HdmlAmlSetTextHandledHandletEvent oHdmlAmlSetTextHandledHandletEvent =
				new HdmlAmlSetTextHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );

			oHandlerManager.postEvent( oHdmlAmlSetTextHandledHandletEvent );
		}
		
	}
	
}

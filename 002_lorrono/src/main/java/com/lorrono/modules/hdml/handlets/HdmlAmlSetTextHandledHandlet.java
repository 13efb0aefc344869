/*
 * Follows a handled set-text step by asking for the first child of the same style element. It
 * registers for HdmlAmlSetTextHandledHandletEvent and scores 20 for it. It then posts
 * HdmlAmlCreateFirstChildHandletEvent with the current path and style element through postEvent.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlSetTextHandledHandlet extends HdmlAmlStylePathHandlet
{

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetTextHandledHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlPathRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlSetTextHandledHandletEvent )
		{
			// Any other event leaves the score at 0.
			lCurrentHdmlAmlPathRelevance += 20;
		}

		return lCurrentHdmlAmlPathRelevance;
	}
	
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof HdmlAmlSetTextHandledHandletEvent )
		{
			HdmlAmlCreateFirstChildHandletEvent oHdmlAmlCreateFirstChildHandletEvent =
				new HdmlAmlCreateFirstChildHandletEvent( oCurrentAmlPath, oStyleXmlElement );

			oHandlerManager.postEvent( oHdmlAmlCreateFirstChildHandletEvent );
		}
		
	}
	
}

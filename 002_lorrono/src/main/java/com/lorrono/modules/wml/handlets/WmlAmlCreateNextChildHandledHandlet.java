/*
 * Moves from finding a child to creating it: a WmlAmlCreateNextChildHandledHandletEvent leads to a
 * WmlAmlCreateElementHandletEvent for the same path and style element. The next-child handlet
 * builds the incoming event from the child it found at the next index, so creation is requested
 * for that child. That creation in turn ends in an add-element event.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlCreateElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextChildHandledHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextChildHandledHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateNextChildHandledHandletEvent )
		{
			currentWmlAmlStylePathRelevance = 20L;
		}

		return currentWmlAmlStylePathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateNextChildHandledHandletEvent )
		{
			WmlAmlCreateElementHandletEvent createElementHandletEvent = new WmlAmlCreateElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );
			oHandlerManager.postEvent( createElementHandletEvent );
		}
	}
}

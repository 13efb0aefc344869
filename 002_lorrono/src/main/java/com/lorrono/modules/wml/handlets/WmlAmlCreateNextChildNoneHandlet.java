/*
 * Handles a style element that has no further children. A WmlAmlCreateNextChildNoneHandletEvent
 * leads to a WmlAmlCreateNextElementHandletEvent for the same element. That handlet then looks at
 * the element's parent: with a parent it goes on to the next sibling, and without one it ends the
 * walk with a none event.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextChildNoneHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextChildNoneHandletEvent" );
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

		if( oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandletEvent )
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
		if( oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandletEvent )
		{
			WmlAmlCreateNextElementHandletEvent createNextElementEvent = new WmlAmlCreateNextElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );
			oHandlerManager.postEvent( createNextElementEvent );
		}
	}
}

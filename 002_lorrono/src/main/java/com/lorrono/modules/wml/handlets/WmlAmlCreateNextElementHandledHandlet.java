/*
 * Resumes the sibling walk one level up. The next-element handlet sends this event with the parent
 * as the style element and the finished element as the child. The relevance check stores that
 * child, and handling posts a WmlAmlCreateNextChildHandletEvent. The next-child handlet then finds
 * the child's index in the parent and takes the one after it.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextElementHandledHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextElementHandledHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		persistent data.
	*/
	protected XmlElementInterface oChildXmlElement;

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateNextElementHandledHandletEvent )
		{
			// populate data.
			WmlAmlCreateNextElementHandledHandletEvent createNextChildHandledEvent =  (WmlAmlCreateNextElementHandledHandletEvent )( oCurrentEvent );
			oChildXmlElement = createNextChildHandledEvent.getXmlChildElement();

			currentWmlAmlStylePathRelevance = 20L;
		}

		return currentWmlAmlStylePathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateNextElementHandledHandletEvent )
		{
			// Example: if the finished element is at index 1 of 3 children, the next step creates
			// index 2. At index 2 it finds nothing further and climbs another level.
			WmlAmlCreateNextChildHandletEvent createNextChildEvent = new WmlAmlCreateNextChildHandletEvent( oCurrentAmlPath, oStyleXmlElement, oChildXmlElement );
			oHandlerManager.postEvent( createNextChildEvent );
		}
	}
}

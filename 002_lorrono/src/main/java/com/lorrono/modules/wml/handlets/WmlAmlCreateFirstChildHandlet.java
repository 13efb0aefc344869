package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Entry point of the child walk for a style element.
 */
public class WmlAmlCreateFirstChildHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

// first one is the event to register.
	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateFirstChildHandletEvent" );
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
		long currentWmlAmlPathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateFirstChildHandletEvent )
		{
			currentWmlAmlPathRelevance = 20L;
		}

		return currentWmlAmlPathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateFirstChildHandletEvent )
		{
			// A null child means "before the first child": the next-child step computes -1 + 1 =
			// 0.
			WmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = new WmlAmlCreateFirstChildHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, null );
			oHandlerManager.postEvent( createFirstChildHandledEvent );
		}
	}
}

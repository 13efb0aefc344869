/*
 * When a WmlAmlCreateElementHandledHandletEvent arrives, this handlet posts a
 * WmlAmlAddElementHandletEvent for the same AML path and style element. The create-element handlet
 * posts the incoming event only after it has built a wml element and linked it to that style
 * element. Because of that, the add step always comes after a successful creation and never for an
 * element whose creation failed.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateElementHandledHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateElementHandledHandletEvent" );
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

		if( oCurrentEvent instanceof WmlAmlCreateElementHandledHandletEvent )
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
		if ( oCurrentEvent instanceof WmlAmlCreateElementHandledHandletEvent )
		{
		    WmlAmlAddElementHandletEvent addElementEvent = new WmlAmlAddElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );
			oHandlerManager.postEvent( addElementEvent );
		}
	}
}

package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlElementPathHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * Allows for the starting of the rendering machine.
 * This is done in handleElementEvent(), not Now.
 */

public class HdmlAmlStartRenderingHandler
	extends HdmlAmlElementHandler
{

//Operations  ---------------------------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = null;
		
		// Tell the handler manager what events are pushed
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlStartRenderingHandlerEvent");
		events.addElement (eventDescriptor);
		
		return ( events );
	}
	
	public long hdmlAmlElementRelevance()
	{
		long currentHdmlAmlElementRelevance = 0;
		
		if (oCurrentEvent instanceof HdmlAmlStartRenderingHandlerEvent)
		{
			currentHdmlAmlElementRelevance = HIGH_RELEVANCE;
		}
		
		return ( currentHdmlAmlElementRelevance );
	}
	
	/**
	 * This overrides the deferred handleElementEvent rather than the Now variant. It does no
	 * rendering work itself and only posts a new event.
	 */
	public void handleElementEvent()
	{
		if (oCurrentEvent instanceof HdmlAmlStartRenderingHandlerEvent)
		{
			// Push this element onto the system as a new element path event.
			HdmlAmlElementPathHandlerEvent elementPathEvent = 
				new HdmlAmlElementPathHandlerEvent (oCurrentAmlElement);
			
			// Posting the element as a separate element path event lets the path handlers pick it
			// up through the manager.
			oHandlerManager.postEvent (elementPathEvent);
		}
	}
	
}

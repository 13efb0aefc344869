package com.lorrono.modules.hdml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRootElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * This remembers the root element and hands it out on request.
 */

public class HdmlAmlRootElementHandler
	extends HdmlAmlElementHandler
{

//Attributes  ---------------------------------------------------------------------------------------------------------

	protected AxmlElement oRootAmlElement;

//Operations  ---------------------------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = null;
		
		// Tell the handler manager what events are pushed
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlSetRootElementHandlerEvent");
		events.addElement (eventDescriptor);
		
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlGetRootElementHandlerEvent");
		events.addElement (eventDescriptor);
		
		return ( events );
	}
	
	public long hdmlAmlElementRelevance()
	{
		long currentHdmlAmlElementRelevance = 0;
		
		// This tests the common HdmlAmlRootElementHandlerEvent type rather than the two listed
		// event types, so any event of that type scores HIGH_RELEVANCE.
		if (oCurrentEvent instanceof HdmlAmlRootElementHandlerEvent)
		{
			currentHdmlAmlElementRelevance = HIGH_RELEVANCE;
		}
		
		return ( currentHdmlAmlElementRelevance );
	}
	
	public void handleElementEventNow()
		throws
			HandlerError
	/**
	* Stores the current element as the root, or hands the stored root
	* back to the requesting event.
	*/
	{
		if (oCurrentEvent instanceof HdmlAmlSetRootElementHandlerEvent)
		{
			// The root is held per handler instance, and each later set event replaces it.
			oRootAmlElement = oCurrentAmlElement;
		}
		else if (oCurrentEvent instanceof HdmlAmlGetRootElementHandlerEvent)
		{
			HdmlAmlGetRootElementHandlerEvent currentHdmlAmlGetElementHandlerEvent =
				(HdmlAmlGetRootElementHandlerEvent) oCurrentEvent;
			
			// give him what he wanted...
			currentHdmlAmlGetElementHandlerEvent.setAmlElement (oRootAmlElement);
		}
	}

}

/*
 * Turns the "no next child" step of a style-path walk into a request to create the next element.
 * getEvents registers for HdmlAmlCreateNextChildNoneHandletEvent by name, and the relevance method
 * claims that event with a score of 20. handleStylePathEvent then posts a
 * HdmlAmlCreateNextElementHandletEvent that carries the inherited oCurrentAmlPath and
 * oStyleXmlElement.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlCreateNextChildNoneHandlet extends HdmlAmlStylePathHandlet {

	public HdmlAmlCreateNextChildNoneHandlet () {
		
		super();

	}
	
	/**
	 * signup for the events
	 *
	 * 
	 */
	@Override
	public Vector getEvents() {
		
		Vector<HdmlEventDescriptor> oRet = new Vector<HdmlEventDescriptor>();
		
		HdmlEventDescriptor oAddAttributeEventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateNextChildNoneHandletEvent");
		oRet.addElement(oAddAttributeEventDescriptor);
		
		return oRet;
	}



	/**
	 * how relevant
	 *
	 * 
	 */
	@Override
	public long hdmlAmlStylePathRelevance() {

		long lCurrentHdmlAmlStylePathRelevance = 0;
		
		if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandletEvent) {
			
			// The matching event scores 20 and any other event scores 0.
			lCurrentHdmlAmlStylePathRelevance = 20L;

		}

		return lCurrentHdmlAmlStylePathRelevance;
	}
	
	/**
	 * handle the event
	 *
	 * 
	 */
	public void handleStylePathEvent () {
		
		if (oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandletEvent) {

			// no next child was found, so move on to creating the next element
			HdmlAmlCreateNextElementHandletEvent oCreateNextElementEvent = new HdmlAmlCreateNextElementHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
			// The new event is queued with postEvent rather than handled inline.
			this.oHandlerManager.postEvent(oCreateNextElementEvent);		
						
		}
		
	}
	
}

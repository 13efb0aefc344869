/*
 * Decides where the walk goes next by looking at the style element's parent. For a
 * HdmlAmlCreateNextElementHandletEvent it scores 20, and when it handles the event it asks
 * oStyleXmlElement for its parent. With no parent it posts a
 * HdmlAmlCreateNextElementNoneHandletEvent; otherwise it posts a
 * HdmlAmlCreateNextElementHandledHandletEvent that carries the parent and the current element,
 * which the handled handlet turns into a next-child request.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlCreateNextElementHandlet extends HdmlAmlStylePathHandlet {

	public HdmlAmlCreateNextElementHandlet () {
		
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
		
		HdmlEventDescriptor oAddAttributeEventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateNextElementHandletEvent");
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
		
		if (oCurrentEvent instanceof HdmlAmlCreateNextElementHandletEvent) {
			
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
		
		if (oCurrentEvent instanceof HdmlAmlCreateNextElementHandletEvent) {

			// Precondition: oStyleXmlElement is set for this event, because it is dereferenced
			// here without a null check.
			XmlElementInterface oParentXmlElement = this.oStyleXmlElement.getParentXmlElement();
			
			// A null parent means the element sits at the top of the style tree, so there is
			// nowhere further up to continue.
			if (oParentXmlElement == null) {
				
				HdmlAmlCreateNextElementNoneHandletEvent oNoneHandletEvent = new HdmlAmlCreateNextElementNoneHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
				this.oHandlerManager.postEvent(oNoneHandletEvent);
				
			} else {
				
				// The parent is passed in the style-element position and the current style element
				// in the last position.
				HdmlAmlCreateNextElementHandledHandletEvent oHandledHandletEvent = new HdmlAmlCreateNextElementHandledHandletEvent(this.oCurrentAmlPath, oParentXmlElement, this.oStyleXmlElement);
				this.oHandlerManager.postEvent(oHandledHandletEvent);			
				
			}

			
		}
		
	}
	
}

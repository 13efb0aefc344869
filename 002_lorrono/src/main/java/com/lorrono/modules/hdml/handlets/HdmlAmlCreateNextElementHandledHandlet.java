/*
 * Turns a handled next-element step into a request for the next child. When a
 * HdmlAmlCreateNextElementHandledHandletEvent arrives, the relevance check stores the event's
 * child element in oChildXmlElement and scores 20. handleStylePathEvent then posts a
 * HdmlAmlCreateNextChildHandletEvent built from the current AML path, the style element and that
 * stored child.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlCreateNextElementHandledHandlet extends HdmlAmlStylePathHandlet {

	/**
	 * The relevance check sets this for each matching event and handleStylePathEvent reads it.
	 * Between events it keeps its last value.
	 */
	protected XmlElementInterface oChildXmlElement;

	public HdmlAmlCreateNextElementHandledHandlet () {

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

		HdmlEventDescriptor oAddAttributeEventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateNextElementHandledHandletEvent");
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

		if (oCurrentEvent instanceof HdmlAmlCreateNextElementHandledHandletEvent) {

			HdmlAmlCreateNextElementHandledHandletEvent oCreateNextChildHandledEvent = (HdmlAmlCreateNextElementHandledHandletEvent)oCurrentEvent;
			// Because the child is captured here, handleStylePathEvent relies on this relevance
			// call having run first for the same event.
			this.oChildXmlElement = oCreateNextChildHandledEvent.getXmlChildElement();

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

		if (oCurrentEvent instanceof HdmlAmlCreateNextElementHandledHandletEvent) {

			// The child passed on comes from the field, not from re-reading the event.
			HdmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = new HdmlAmlCreateNextChildHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oChildXmlElement);
			this.oHandlerManager.postEvent(oCreateNextChildEvent);


		}

	}

}

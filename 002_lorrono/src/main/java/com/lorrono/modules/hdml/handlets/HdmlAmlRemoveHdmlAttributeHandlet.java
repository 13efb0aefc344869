/*
 * Removes a named attribute from an HDML element on request. The relevance check, run on a
 * HdmlAmlRemoveHdmlAttributeHandletEvent, copies the target element and attribute name into fields
 * and scores 20. handleEventNow then calls removeHdmlAttribute with those fields, so for the same
 * event the relevance check must run before handling.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlRemoveHdmlAttributeHandlet extends HdmlAmlHandlet {

	/**
	 * The target element, overwritten by each matching relevance check and read by handleEventNow.
	 */
	protected HdmlElement oHdmlElement;
	/**
	 * The name of the attribute to remove, taken from the event in the same step.
	 */
	protected String sHdmlName;

	public HdmlAmlRemoveHdmlAttributeHandlet () {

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

		HdmlEventDescriptor oAddAttributeEventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlAttributeHandletEvent");
		oRet.addElement(oAddAttributeEventDescriptor);

		return oRet;
	}



	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlRelevance() {

		long lCurrentHdmlAmlRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributeHandletEvent) {

			HdmlAmlRemoveHdmlAttributeHandletEvent oAddAttributeEvent = (HdmlAmlRemoveHdmlAttributeHandletEvent)oCurrentEvent;
			this.oHdmlElement = oAddAttributeEvent.getHdmlElement();
			this.sHdmlName = oAddAttributeEvent.getHdmlName();

			lCurrentHdmlAmlRelevance = 20L;

		}

		return lCurrentHdmlAmlRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handleEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlRemoveHdmlAttributeHandletEvent) {

			// This uses the values captured during relevance, not the event itself.
			this.oHdmlElement.removeHdmlAttribute(this.sHdmlName);

		}

	}

}

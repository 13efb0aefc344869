/*
 * Base for path handlets that act on an HDML element carried by the event. It claims only
 * HdmlAmlElementPathHandletEvent instances and leaves the score to the subclass's
 * hdmlAmlElementPathRelevance. For both queued and immediate handling it copies the event's
 * element into oHdmlElement and then calls the matching hook, which does nothing unless
 * overridden. A subclass's relevance method therefore still sees the previous event's element, or
 * null before the first one.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementPathHandletEvent;

public abstract class HdmlAmlElementPathHandlet extends HdmlAmlPathHandlet {

	// this is the current hdml element, should we want to find
	// it... similar to oStyleXmlElement
	protected HdmlElement oHdmlElement;

	public HdmlAmlElementPathHandlet () {

		super();

	}

	/**
	 * This is consulted only for element-path events; any other event scores 0 without calling it.
	 */
	public abstract long hdmlAmlElementPathRelevance ();

	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlPathRelevance() {

		long lCurrentHdmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlElementPathHandletEvent) {

			lCurrentHdmlAmlPathRelevance = hdmlAmlElementPathRelevance();

		}

		return lCurrentHdmlAmlPathRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handlePathEvent () {

		if (oCurrentEvent instanceof HdmlAmlElementPathHandletEvent) {

			HdmlAmlElementPathHandletEvent oElementPathHandletEvent = (HdmlAmlElementPathHandletEvent)oCurrentEvent;
			// The element is stored before the hook so an override can use oHdmlElement directly.
			this.oHdmlElement = oElementPathHandletEvent.getHdmlElement();

			this.handleElementPathEvent();

		}

	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handlePathEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlElementPathHandletEvent) {

			HdmlAmlElementPathHandletEvent oElementPathHandletEvent = (HdmlAmlElementPathHandletEvent)oCurrentEvent;

			this.oHdmlElement = oElementPathHandletEvent.getHdmlElement();

			// Any HandlerError thrown by the hook propagates to the caller.
			this.handleElementPathEventNow();

		}

	}

	public void handleElementPathEvent () {

	}

	public void handleElementPathEventNow () throws HandlerError {

	}

}

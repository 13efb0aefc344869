/*
 * Gives style-path handlets the HDML element carried by an HdmlAmlElementStylePathHandletEvent.
 * Relevance is 0 for other events and otherwise whatever hdmlAmlElementStylePathRelevance returns.
 * handleStylePathEvent and handleStylePathEventNow each store the event's element in oHdmlElement
 * and then call their overridable hook, which is empty by default. Because the element is stored
 * only at handling time, a subclass's relevance method sees the element left by an earlier event.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlElementStylePathHandletEvent;

public abstract class HdmlAmlElementStylePathHandlet extends HdmlAmlStylePathHandlet {

	// this is the current hdml element, should we want to find
	// it... similar to oStyleXmlElement
	protected HdmlElement oHdmlElement;

	public HdmlAmlElementStylePathHandlet () {

		super();

	}

	/**
	 * Subclasses return their score here. It is not called for events of other types.
	 */
	public abstract long hdmlAmlElementStylePathRelevance ();

	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlStylePathRelevance() {

		long lCurrentHdmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlElementStylePathHandletEvent) {

			lCurrentHdmlAmlPathRelevance = hdmlAmlElementStylePathRelevance();

		}

		return lCurrentHdmlAmlPathRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handleStylePathEvent () {

		if (oCurrentEvent instanceof HdmlAmlElementStylePathHandletEvent) {

			HdmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (HdmlAmlElementStylePathHandletEvent)oCurrentEvent;
			// The element is set before the hook so overrides can read oHdmlElement instead of
			// casting the event again.
			this.oHdmlElement = oElementPathHandletEvent.getHdmlElement();

			this.handleElementStylePathEvent();

		}

	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handleStylePathEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlElementStylePathHandletEvent) {

			HdmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (HdmlAmlElementStylePathHandletEvent)oCurrentEvent;
			this.oHdmlElement = oElementPathHandletEvent.getHdmlElement();

			// A HandlerError from the hook passes straight to the caller.
			this.handleElementStylePathEventNow();

		}

	}

	public void handleElementStylePathEvent () {

	}

	public void handleElementStylePathEventNow () throws HandlerError {

	}

}

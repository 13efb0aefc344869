/*
 * Turns the case of no parent element into a request to create the first child of the current AML
 * path. It extends the path-level base and overrides hdmlAmlPathRelevance and handlePathEvent. For
 * a HdmlAmlCreateNextElementNoneHandletEvent it scores 20 and posts a
 * HdmlAmlCreateFirstChildHandlerEvent built from oCurrentAmlPath.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlCreateNextElementNoneHandlet extends HdmlAmlPathHandlet {

	public HdmlAmlCreateNextElementNoneHandlet () {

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

		HdmlEventDescriptor oAddAttributeEventDescriptor = new HdmlEventDescriptor("HdmlAmlCreateNextElementNoneHandletEvent");
		oRet.addElement(oAddAttributeEventDescriptor);

		return oRet;
	}



	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlPathRelevance() {

		long lCurrentHdmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent) {

			lCurrentHdmlAmlPathRelevance = 20L;

		}

		return lCurrentHdmlAmlPathRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handlePathEvent () {

		if (oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent) {

			// we need to create the first child of the current aml path

			if (this.oCurrentAmlPath == null) {

				// A null path is only logged. The event below is still built and posted with that
				// null path.
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");

			}

			HdmlAmlCreateFirstChildHandlerEvent oCreateFirstChildEvent = new HdmlAmlCreateFirstChildHandlerEvent(this.oCurrentAmlPath);
			// This is a handler-level event from the events package, not a handlet event.
			this.oHandlerManager.postEvent(oCreateFirstChildEvent);

		}

	}

}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * <p>Title: IHtmlAmlCreateNextElementNoneHandlet</p>
 * <p>Description: Our last element did not have a next so create the first child of the
 * path element.</p>
 * <p/>
 */
public class IHtmlAmlCreateNextElementNoneHandlet
		extends IHtmlAmlPathHandlet {



	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementNoneHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlPathRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent) {
			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handlePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent) {

			// A null path is only logged; the event below is still posted with it.
			if (oCurrentAmlPath == null) {
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			}

			// The style tree is exhausted, so processing restarts from the first child of the AML
			// path element.
			IHtmlAmlCreateFirstChildHandlerEvent oCreateFirstChildHandlerEvent = new IHtmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);

			oHandlerManager.postEvent(oCreateFirstChildHandlerEvent);
		}

	}

}

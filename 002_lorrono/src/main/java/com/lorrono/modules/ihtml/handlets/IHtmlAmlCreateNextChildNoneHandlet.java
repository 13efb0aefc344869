package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * <p>Title: IHtmlAmlCreateNextChildNoneHandlet</p>
 * <p>Description: Since we have dealt with all the children of an element, deal with
 * the next element.</p>
 * <p/>
 */
public class IHtmlAmlCreateNextChildNoneHandlet
		extends IHtmlAmlStylePathHandlet {

	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildNoneHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlStylePathRelevance() {
		long lReturnValue = 0;

		// Relevance 20 for its own event; zero for anything else.
		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildNoneHandletEvent) {
			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildNoneHandletEvent) {
			// All children are done, so the same style element is handed to CreateNextElement,
			// which moves on to its parent.
			IHtmlAmlCreateNextElementHandletEvent oCreateNextElementHandletEvent = new IHtmlAmlCreateNextElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);

			oHandlerManager.postEvent(oCreateNextElementHandletEvent);
		}

	}

}

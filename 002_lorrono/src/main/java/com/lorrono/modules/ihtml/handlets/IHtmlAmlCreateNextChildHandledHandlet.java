package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * <p>Title: IHtmlAmlCreateNextChildHandledHandlet</p>
 * <p>Description: We have created the next child element, now process that element by
 * posting a CreateElement event.</p>
 * <p/>
 */
public class IHtmlAmlCreateNextChildHandledHandlet
		extends IHtmlAmlStylePathHandlet {

	/**
	 * Registers for the Handled event only, which IHtmlAmlCreateNextChildHandlet posts once it has
	 * found a child.
	 */
	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildHandledHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlStylePathRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandledHandletEvent) {
			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandledHandletEvent) {
			// The style element here is the child IHtmlAmlCreateNextChildHandlet found, so
			// CreateElement processes that child on the same AML path.
			IHtmlAmlCreateElementHandletEvent oCreateElementHandledHandletEvent = new IHtmlAmlCreateElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);

			oHandlerManager.postEvent(oCreateElementHandledHandletEvent);
		}
	}

}

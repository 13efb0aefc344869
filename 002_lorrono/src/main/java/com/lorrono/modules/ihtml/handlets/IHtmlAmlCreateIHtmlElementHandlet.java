package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * <p/>
 * <b>Title:</b>		IHtmlAmlCreateIHtmlElementHandlet<br>
 * <b>Description:</b><br> Creates a new IHtml Element from its class name.
 * <br>
 *
 */
public class IHtmlAmlCreateIHtmlElementHandlet
		extends IHtmlAmlHandlet {

	/*
	A handler event of the form
	IHtmlAmlCreateIHtmlElementHandletEvent
	with accessible fields for
		String sIHtmlName
		IHtmlElement oIHtmlElement
	*/

	private String sIHtmlName;


	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateIHtmlElementHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent) {
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent oCreateIHtmlElementHandletEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent) oCurrentEvent;

			// The name is cached here because handleEventNow reads this field, not the event, so
			// relevance must be asked for each event before it is handled.
			this.sIHtmlName = oCreateIHtmlElementHandletEvent.getIHtmlName();

			// This handlet claims its own event with relevance 20; every other event gets zero.
			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle a now event. This method will be invoked in the current thread.
	*/
	public void handleEventNow()
			throws com.lorrono.modules.errors.HandlerError {
		if (oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent) {
			try {

				com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent oCreateIHtmlElementHandletEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent) oCurrentEvent;

				// Any failure, including a created object that is not an IHtmlElement, becomes a
				// HandlerError and the event's element is not set.
				IHtmlElement oIHtmlElement = (IHtmlElement) com.lorrono.util.ClassUtils.createElementWithThrow(this.sIHtmlName);
				oCreateIHtmlElementHandletEvent.setIHtmlElement(oIHtmlElement);
			} catch (java.lang.Exception oThrowable) {
				throw new com.lorrono.modules.errors.HandlerError(oThrowable);
			}
		}
	}

}

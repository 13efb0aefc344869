package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlElementStylePathHandletEvent;

/**
 * Base for style path handlets whose events carry an IHtml element, exposed to subclasses as
 * oIHtmlElement.
 */
public abstract class IHtmlAmlElementStylePathHandlet
		extends IHtmlAmlStylePathHandlet {
	/*
	A handler that should not be directly subclassed but should use one of
	this class' subclasses. It shall have in it the
	IHtmlElement oIHtmlElement
	 */

	protected IHtmlElement oIHtmlElement;

	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	 */
	public long ihtmlAmlStylePathRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlElementStylePathHandletEvent) {
			// Only element style path events reach the subclass relevance; all others get zero.
			lReturnValue = ihtmlAmlElementStylePathRelevance();
		}

		return lReturnValue;
	}

	/*
	Returns the relevance of this handler for an element style path event.
	 */
	public abstract long ihtmlAmlElementStylePathRelevance();

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	 */
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlElementStylePathHandletEvent) {
			IHtmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (IHtmlAmlElementStylePathHandletEvent) oCurrentEvent;
			// Set before the hook runs so subclasses can read oIHtmlElement directly.
			oIHtmlElement = oElementPathHandletEvent.getIHtmlElement();

			handleElementStylePathEvent();
		}
	}

	/**
	 * Empty by default; subclasses override only the hooks they need.
	 */
	public void handleElementStylePathEvent() {

	}

	/*
	The generic method to handle a now event. This method will be invoked in the current thread.
	 */
	public void handleStylePathEventNow()
			throws com.lorrono.modules.errors.HandlerError {
		if (oCurrentEvent instanceof IHtmlAmlElementStylePathHandletEvent) {
			IHtmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (IHtmlAmlElementStylePathHandletEvent) oCurrentEvent;
			oIHtmlElement = oElementPathHandletEvent.getIHtmlElement();

			handleElementStylePathEventNow();
		}
	}

	/**
	 * Empty by default; a subclass may throw HandlerError here to fail the event.
	 */
	public void handleElementStylePathEventNow()
			throws com.lorrono.modules.errors.HandlerError {

	}
}

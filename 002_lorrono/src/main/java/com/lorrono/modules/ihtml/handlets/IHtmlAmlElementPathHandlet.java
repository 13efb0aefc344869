package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlElementPathHandletEvent;

/**
 * Base for handlets whose events carry an IHtml element; the element is copied into oIHtmlElement
 * before the subclass hooks run.
 */
public abstract class IHtmlAmlElementPathHandlet
		extends IHtmlAmlPathHandlet {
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
	public long ihtmlAmlPathRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlElementPathHandletEvent) {
			// Only element path events reach the subclass relevance; all others get zero.
			lReturnValue = ihtmlAmlElementPathRelevance();
		}

		return lReturnValue;
	}

	/*
	Returns the relevance of this handler for an element path event.
	*/
	public abstract long ihtmlAmlElementPathRelevance();

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handlePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlElementPathHandletEvent) {
			IHtmlAmlElementPathHandletEvent oElementPathHandletEvent = (IHtmlAmlElementPathHandletEvent) oCurrentEvent;
			// Copied before the hook runs so subclasses can read oIHtmlElement directly.
			this.oIHtmlElement = oElementPathHandletEvent.getIHtmlElement();

			handleElementPathEvent();
		}
	}

	/**
	 * Empty by default; subclasses override only the hooks they need.
	 */
	public void handleElementPathEvent() {

	}

	/*
	The generic method to handle a now event. This method will be invoked in the current thread.
	*/
	public void handlePathEventNow()
			throws com.lorrono.modules.errors.HandlerError {
		if (oCurrentEvent instanceof IHtmlAmlElementPathHandletEvent) {
			IHtmlAmlElementPathHandletEvent oElementPathHandletEvent = (IHtmlAmlElementPathHandletEvent) oCurrentEvent;
			this.oIHtmlElement = oElementPathHandletEvent.getIHtmlElement();

			handleElementPathEventNow();
		}

	}

	/**
	 * Empty by default; a subclass may throw HandlerError here to fail the event.
	 */
	public void handleElementPathEventNow()
			throws com.lorrono.modules.errors.HandlerError {

	}
}

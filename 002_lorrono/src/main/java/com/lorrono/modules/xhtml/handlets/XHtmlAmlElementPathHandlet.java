/*
 * Base class for path handlets whose events carry an XHtml element. It accepts only
 * XHtmlAmlElementPathHandletEvent and leaves the scoring to subclasses. For both the queued path
 * and the immediate path, it copies the event's element into a field before calling the matching
 * subclass hook. Subclasses override the hooks and read that field.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlElementPathHandletEvent;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public abstract class XHtmlAmlElementPathHandlet extends XHtmlAmlPathHandlet {

    /**
     * Element from the event now being handled; it is set just before each hook is called, so
     * subclasses read it only inside the hooks.
     */
    protected XHtmlElement oXHtmlElement;

    public XHtmlAmlElementPathHandlet() {
    }

	public long xhtmlAmlPathRelevance() {

		long lRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlElementPathHandletEvent) {
            // Other event types score 0 without asking the subclass, so subclass scoring only ever
            // sees element path events.
            lRelevance = xhtmlAmlElementPathRelevance();
		}

		return lRelevance;
	}

    public void handlePathEvent() {

		if (oCurrentEvent instanceof XHtmlAmlElementPathHandletEvent) {

		    XHtmlAmlElementPathHandletEvent oXHtmlAmlElementPathHandlerEvent =
    	            (XHtmlAmlElementPathHandletEvent) oCurrentEvent;

            // The element is stored before the hook is called, because the hook takes no
            // arguments.
            oXHtmlElement = oXHtmlAmlElementPathHandlerEvent.getXHtmlElement();

            handleElementPathEvent();

	    }
	}


    public void handlePathEventNow() throws HandlerError {

	    if (oCurrentEvent instanceof XHtmlAmlElementPathHandletEvent) {

	        XHtmlAmlElementPathHandletEvent oXHtmlAmlElementPathHandlerEvent =
	                (XHtmlAmlElementPathHandletEvent) oCurrentEvent;

            oXHtmlElement = oXHtmlAmlElementPathHandlerEvent.getXHtmlElement();

            handleElementPathEventNow();

        }
	}

	/**
	 * Subclasses give the score for element path events; it is called only after the event type
	 * has been checked.
	 */
	public abstract long xhtmlAmlElementPathRelevance();

    /**
     * Empty by default, so a subclass may override only the hook it needs.
     */
    public void handleElementPathEvent() {
    }

    public void handleElementPathEventNow() throws HandlerError {
    }

}

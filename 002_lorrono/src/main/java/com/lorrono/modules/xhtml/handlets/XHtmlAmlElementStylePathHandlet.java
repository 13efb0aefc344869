/*
 * Base class for style-path handlets whose events carry an XHtml element, working like
 * XHtmlAmlElementPathHandlet on the style-path level. It accepts only
 * XHtmlAmlElementStylePathHandletEvent and leaves the scoring to subclasses. Before calling a
 * subclass hook, it copies the event's element into a field, for the queued path and the immediate
 * path alike.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlElementStylePathHandletEvent;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public abstract class XHtmlAmlElementStylePathHandlet extends XHtmlAmlStylePathHandlet {

    /**
     * Element from the style path event now being handled; it is set just before each hook is
     * called.
     */
    protected XHtmlElement oXHtmlElement;

    public XHtmlAmlElementStylePathHandlet() {
    }

    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlElementStylePathHandletEvent) {
            // Other event types score 0 without asking the subclass.
            lRelevance = xhtmlAmlElementStylePathRelevance();
		}

        return lRelevance;
    }

    public void handleStylePathEvent() {

		if (oCurrentEvent instanceof XHtmlAmlElementStylePathHandletEvent) {

            XHtmlAmlElementStylePathHandletEvent oXHtmlAmlElementStylePathHandlerEvent =
	                (XHtmlAmlElementStylePathHandletEvent) oCurrentEvent;

            // The element must be stored before the hook is called, because the hook takes no
            // arguments and reads the field.
            oXHtmlElement = oXHtmlAmlElementStylePathHandlerEvent.getXHtmlElement();

            handleElementStylePathEvent();

	    }
	}

    public void handleStylePathEventNow() throws HandlerError {

	    if (oCurrentEvent instanceof XHtmlAmlElementStylePathHandletEvent) {

            XHtmlAmlElementStylePathHandletEvent oXHtmlAmlElementStylePathHandlerEvent =
	                (XHtmlAmlElementStylePathHandletEvent) oCurrentEvent;

            // The same storing step as in handleStylePathEvent, here for the immediate path, which
            // may throw HandlerError.
            oXHtmlElement = oXHtmlAmlElementStylePathHandlerEvent.getXHtmlElement();

            handleElementStylePathEventNow();

        }
	}

    /**
     * Subclasses give the score for element style path events; it is called only after the event
     * type has been checked.
     */
    public abstract long xhtmlAmlElementStylePathRelevance();

    /**
     * Empty defaults, so a subclass may override only the queued hook or only the immediate hook.
     */
    public void handleElementStylePathEvent() {
    }

    public void handleElementStylePathEventNow() throws HandlerError {
    }

}

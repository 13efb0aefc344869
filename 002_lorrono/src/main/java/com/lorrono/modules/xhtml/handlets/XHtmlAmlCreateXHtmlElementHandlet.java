/*
 * Creates an XHtml element object from a class name carried by the event and stores it back into
 * that same event. A caller that posted the event can then read the result from it. The relevance
 * check copies the name into a field, so it must run before handleEventNow for the same event.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.util.ClassUtils;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlCreateXHtmlElementHandlet extends XHtmlAmlHandlet {
    /**
     * Class name copied from the last accepted event; handleEventNow reads it.
     */
    private String sXHtmlName;

    public XHtmlAmlCreateXHtmlElementHandlet() {
    }


    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateXHtmlElementHandletEvent");
        oEvents.addElement(oEventDescriptor);


        return oEvents;

    }

    public long xhtmlAmlRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlCreateXHtmlElementHandletEvent) {

            XHtmlAmlCreateXHtmlElementHandletEvent oCreateXHtmlElementHandletEvent = (XHtmlAmlCreateXHtmlElementHandletEvent) oCurrentEvent;

            // Taking the name here means handleEventNow relies on this check having run first for
            // the same event.
            sXHtmlName = oCreateXHtmlElementHandletEvent.getXHtmlName();

            lRelevance = 20;

        }
        return lRelevance;

    }

    public void handleEventNow() throws HandlerError {

        try {

            if (oCurrentEvent instanceof XHtmlAmlCreateXHtmlElementHandletEvent) {

                XHtmlAmlCreateXHtmlElementHandletEvent oCreateXHtmlElementHandletEvent = (XHtmlAmlCreateXHtmlElementHandletEvent) oCurrentEvent;

                // If the created object does not implement XHtmlElement, the cast throws, and that
                // exception ends in the catch below as well.
                XHtmlElement oXHtmlElement = (XHtmlElement) ClassUtils.createElementWithThrow(sXHtmlName);

                // The result goes back into the event; the caller reads it once the synchronous
                // post returns.
                oCreateXHtmlElementHandletEvent.setXHtmlElement(oXHtmlElement);

            }
        } catch (Exception oException) {

            // Every failure is wrapped in a HandlerError, and setXHtmlElement is not reached in
            // that case.
            throw new HandlerError(oException);

        }

    }

}

/*
 * Turns a short XHtml element name into a full class name and asks
 * XHtmlAmlCreateXHtmlElementHandlet to build the element. It then copies the result into its own
 * event. The relevance check stores the short name in a field, and handlePathEventNow adds the
 * prefix to it, posts the create event synchronously and reads the element back.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlCreateXmlXHtmlElementHandlet extends XHtmlAmlPathHandlet {
    /**
     * Short name from the event, set by the relevance check; handlePathEventNow replaces it with
     * the full class name.
     */
    private String sXHtmlName;

    /**
     * Prefix for short names, so "Br" becomes "com.lorrono.xhtml.XHtmlBr".
     */
    public static final String XHTML_PATH = "com.lorrono.xhtml.XHtml";

    public XHtmlAmlCreateXmlXHtmlElementHandlet() {
    }


    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateXmlXHtmlElementHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }

    public long xhtmlAmlPathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlCreateXmlXHtmlElementHandletEvent) {

            XHtmlAmlCreateXmlXHtmlElementHandletEvent oCreateElementHandletEvent = (XHtmlAmlCreateXmlXHtmlElementHandletEvent) oCurrentEvent;

            // This assignment resets the name before each handling. That matters because
            // handlePathEventNow adds the prefix to the field itself, not to a copy.
            sXHtmlName = oCreateElementHandletEvent.getXHtmlName();

            lRelevance = 20;

        }
        return lRelevance;

    }

    public void handlePathEventNow() throws HandlerError {
        if (oCurrentEvent instanceof XHtmlAmlCreateXmlXHtmlElementHandletEvent) {

            // The prefix is added to the field in place: a second call without a new relevance
            // check would add it twice, for example producing
            // "com.lorrono.xhtml.XHtmlcom.lorrono.xhtml.XHtmlBr".
            sXHtmlName = XHTML_PATH + sXHtmlName;

            XHtmlAmlCreateXmlXHtmlElementHandletEvent oCreateXmlXHtmlElementHandletEvent = (XHtmlAmlCreateXmlXHtmlElementHandletEvent) oCurrentEvent;

            XHtmlAmlCreateXHtmlElementHandletEvent oCreateXHtmlElementHandletEvent = new XHtmlAmlCreateXHtmlElementHandletEvent(sXHtmlName);

            // The element is read right after this call, so this code relies on postEventNow
            // having run the create handlet before it returns.
            oHandlerManager.postEventNow(oCreateXHtmlElementHandletEvent);

            XHtmlElement oXHtmlElement = oCreateXHtmlElementHandletEvent.getXHtmlElement();

            // A failure inside the create handlet surfaces as a HandlerError, so this line is
            // reached only when creation succeeded.
            oCreateXmlXHtmlElementHandletEvent.setXHtmlElement(oXHtmlElement);

        }
    }
}

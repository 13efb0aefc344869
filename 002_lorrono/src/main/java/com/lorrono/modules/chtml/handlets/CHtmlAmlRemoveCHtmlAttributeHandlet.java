/*
 * Removes a named attribute from a CHtml element on request. The relevance method copies the
 * element and attribute name from a CHtmlAmlRemoveCHtmlAttributeHandletEvent and returns 20. The
 * immediate handle method then calls removeCHtmlAttribute with those values, so the two must run
 * in that order for the same event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlRemoveCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlRemoveCHtmlAttributeHandlet extends CHtmlAmlHandlet {

    /** The CHtmlElement having its attributes removed.
     */
    protected CHtmlElement oCHtmlElement;
    /** The name of the CHtmlAttribute that will be removed.
     */
    protected String sCHtmlName;

    /** Constructor.
     */
    public CHtmlAmlRemoveCHtmlAttributeHandlet() {
        // Nothing to do.
    }

    public Vector getEvents() {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveCHtmlAttributeHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Has a side effect: it stores the target element and the name that handleEventNow will use.
     */
    public long chtmlAmlRelevance() {
        long currentCHtmlAmlRelevance = 0;

        if (oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributeHandletEvent) {
            CHtmlAmlRemoveCHtmlAttributeHandletEvent addAttributeEvent = (CHtmlAmlRemoveCHtmlAttributeHandletEvent) oCurrentEvent;

            oCHtmlElement = addAttributeEvent.getCHtmlElement();
            sCHtmlName = addAttributeEvent.getCHtmlName();

            currentCHtmlAmlRelevance = 20;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handleEventNow() throws HandlerError {
        if (oCurrentEvent instanceof CHtmlAmlRemoveCHtmlAttributeHandletEvent) {
            // Uses the values from the last relevance call; the element must be set, or the call
            // cannot be made on it.
            oCHtmlElement.removeCHtmlAttribute(sCHtmlName);
        }
    }
}

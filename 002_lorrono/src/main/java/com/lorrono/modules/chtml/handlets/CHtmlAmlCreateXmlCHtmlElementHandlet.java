/*
 * Turns a short element name into a created CHtml element synchronously. The relevance method
 * captures the name from the event. The immediate handle method prefixes it with CHTML_PATH, posts
 * a CHtmlAmlCreateCHtmlElementHandletEvent with postEventNow, and then copies the element read
 * back from that event onto the original event so the poster can read it. Each handle call expects
 * a fresh relevance call first, because the prefix is added to the field itself.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlCreateXmlCHtmlElementHandlet extends CHtmlAmlPathHandlet {

    /**
     * Prefix for element names: a name "X" becomes "com.lorrono.chtml.CHtmlX". Names passed in must
     * not already carry it.
     */
    public static final String CHTML_PATH = "com.lorrono.chtml.CHtml";

    /** CHtmlName is the name of the CHtml Element
     */
    private String sCHtmlName;

    /** Constructor.
     */
    public CHtmlAmlCreateXmlCHtmlElementHandlet() {
        // Nothing to do.
    }

    public Vector getEvents() {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateXmlCHtmlElementHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Records the short name as a side effect and scores 20 for
     * CHtmlAmlCreateXmlCHtmlElementHandletEvent.
     */
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlRelevance = 0;

        if (oCurrentEvent instanceof CHtmlAmlCreateXmlCHtmlElementHandletEvent) {
            CHtmlAmlCreateXmlCHtmlElementHandletEvent createElementEvent = (CHtmlAmlCreateXmlCHtmlElementHandletEvent) oCurrentEvent;

            sCHtmlName = createElementEvent.getCHtmlName();

            currentCHtmlAmlRelevance = 20;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handlePathEventNow() throws HandlerError {
        if (oCurrentEvent instanceof CHtmlAmlCreateXmlCHtmlElementHandletEvent) {

            // For example, "Table" becomes "com.lorrono.chtml.CHtmlTable"; the field now holds the
            // full name.
            sCHtmlName = CHTML_PATH + sCHtmlName;

            CHtmlAmlCreateXmlCHtmlElementHandletEvent createXmlCHtmlElementEvent = (CHtmlAmlCreateXmlCHtmlElementHandletEvent) oCurrentEvent;

            CHtmlAmlCreateCHtmlElementHandletEvent createCHtmlElementEvent = new CHtmlAmlCreateCHtmlElementHandletEvent(sCHtmlName);

            // Post to CHtmlAmlCreateCHtmlElementHandler.
            oHandlerManager.postEventNow(createCHtmlElementEvent);

            CHtmlElement chtmlElement = createCHtmlElementEvent.getCHtmlElement();

            // Passes the result out through the original event, which is how its poster receives
            // the created element.
            createXmlCHtmlElementEvent.setCHtmlElement(chtmlElement);
        }
    }

}

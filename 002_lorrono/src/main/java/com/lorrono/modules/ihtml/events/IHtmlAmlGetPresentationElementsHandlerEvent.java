/*
 * Event object holding a raw Hashtable of elements, with no key or value types fixed; the table
 * starts null and is neither created nor copied here, so getIHtmlElements returns the same
 * instance given to setIHtmlElements.
 */
package com.lorrono.modules.ihtml.events;

import java.util.Hashtable;

/**
 * Get a hashtable of presentation based elements.
 *
 */

public class IHtmlAmlGetPresentationElementsHandlerEvent extends IHtmlAmlHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetPresentationElementsHandlerEvent";

    private Hashtable oIHtmlElements;

    public IHtmlAmlGetPresentationElementsHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetPresentationElementsHandlerEvent.EVENT_NAME);
    }

    public void setIHtmlElements(Hashtable ihtmlElements) {
        oIHtmlElements = ihtmlElements;
    }

    public Hashtable getIHtmlElements() {
        return oIHtmlElements;
    }
}

/*
 * Keeps one AML element as the root and hands it back on request. A
 * CHtmlAmlSetRootElementHandlerEvent stores the handler's current AML element in oRootAmlElement.
 * A later CHtmlAmlGetRootElementHandlerEvent has that stored value written into it. A get
 * therefore returns a non-null element only after a set on the same handler instance.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlRootElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlRootElementHandler extends CHtmlAmlElementHandler {

    /**
     * Holds the root between events and stays null until the first set event arrives.
     */
    protected AxmlElement oRootAmlElement;

    public Vector getEvents() {

        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor;

         eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlSetRootElementHandlerEvent");
         events.addElement(eventDescriptor);

         eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetRootElementHandlerEvent");
         events.addElement(eventDescriptor);

        return events;

    }

    public long chtmlAmlElementRelevance() {

        long currentCHtmlAmlElementRelevance = CHtmlHandler.NO_RELEVANCE;

        // Relevance tests CHtmlAmlRootElementHandlerEvent, while handleElementEventNow acts only
        // on the set and get event types, so any other event of this type is claimed but leaves
        // the handler unchanged.
        if (oCurrentEvent instanceof CHtmlAmlRootElementHandlerEvent) {

            currentCHtmlAmlElementRelevance = CHtmlHandler.HIGH_RELEVANCE;

        }

        return currentCHtmlAmlElementRelevance;

    }

    public void handleElementEventNow() throws HandlerError {

        if (oCurrentEvent instanceof CHtmlAmlSetRootElementHandlerEvent) {

            // store...
            oRootAmlElement = oCurrentAmlElement;

        }  else if (oCurrentEvent instanceof CHtmlAmlGetRootElementHandlerEvent) {

            CHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (CHtmlAmlGetRootElementHandlerEvent)oCurrentEvent;

            // The result is returned by mutating the event, so the sender reads it from the event
            // object after handling.
            getRootElementHandlerEvent.setAmlElement(oRootAmlElement);

        }


    }


}

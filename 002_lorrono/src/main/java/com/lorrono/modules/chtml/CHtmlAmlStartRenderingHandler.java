/*
 * Starts rendering of an AML element by forwarding it. A CHtmlAmlStartRenderingHandlerEvent scores
 * HIGH_RELEVANCE. handleElementEvent then wraps the current AML element in a
 * CHtmlAmlElementPathHandlerEvent and posts it to the handler manager, so rendering continues
 * through whichever handler picks up that event.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlStartRenderingHandler extends CHtmlAmlElementHandler {

    public CHtmlAmlStartRenderingHandler() {

        super();

    }

    public Vector getEvents() {

        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor;

         eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlStartRenderingHandlerEvent");
         events.addElement(eventDescriptor);

        return events;

    }

    public long chtmlAmlElementRelevance() {

        long currentCHtmlAmlElementRelevance = CHtmlHandler.NO_RELEVANCE;

        if (oCurrentEvent instanceof CHtmlAmlStartRenderingHandlerEvent) {

            currentCHtmlAmlElementRelevance = CHtmlHandler.HIGH_RELEVANCE;

        }

        return currentCHtmlAmlElementRelevance;

    }

    /**
     * This overrides handleElementEvent rather than handleElementEventNow and throws no
     * HandlerError, unlike the root element handler.
     */
    public void handleElementEvent() {

        if (oCurrentEvent instanceof CHtmlAmlStartRenderingHandlerEvent) {

            // send a message to the path handler for the current element
            CHtmlAmlElementPathHandlerEvent elementPathEvent = new CHtmlAmlElementPathHandlerEvent(oCurrentAmlElement);

            oHandlerManager.postEvent(elementPathEvent);


        }

    }


}

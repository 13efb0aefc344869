/*
 * Turns a set-XML-text event into work on the current JHtml element. It posts a set-text event and
 * a text-state event, charges the text's byte size to the path's memory count when the element is
 * a presentation element, and then throws if memory for the path is no longer sufficient. The
 * relevance check copies the event's text into a field that the handle step later reads, so for a
 * given event the relevance check must run before handling.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlTextStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetXmlJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlSetXmlJHtmlTextHandlet extends JHtmlAmlElementPathHandlet {

    /**
     * Holds the text from the last matching event seen by the relevance check; the handle step
     * reads it.
     */
    protected String sJHtmlText;

    public Vector getEvents() {

        Vector oEvents = new java.util.Vector();

            JHtmlEventDescriptor oJHtmlAmlSetXmlJHtmlTextHandletEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlSetXmlJHtmlTextHandletEvent");
            oEvents.addElement(oJHtmlAmlSetXmlJHtmlTextHandletEventDescriptor);

        return oEvents;

    }

    public long jhtmlAmlElementPathRelevance() {

        long iJHtmlAmlRelevance = 0;

            if(oCurrentEvent instanceof JHtmlAmlSetXmlJHtmlTextHandletEvent) {

                JHtmlAmlSetXmlJHtmlTextHandletEvent oSetJHtmlTextEvent = (JHtmlAmlSetXmlJHtmlTextHandletEvent)oCurrentEvent;

                    sJHtmlText = oSetJHtmlTextEvent.getJHtmlText();

                    iJHtmlAmlRelevance = 20;

            }

        return iJHtmlAmlRelevance;

    }

    public void handleElementPathEventNow() throws HandlerError {

            if(oCurrentEvent instanceof JHtmlAmlSetXmlJHtmlTextHandletEvent) {

                JHtmlAmlSetJHtmlTextHandletEvent oSetJHtmlTextEvent = new JHtmlAmlSetJHtmlTextHandletEvent(oJHtmlElement, sJHtmlText);
                oHandlerManager.postEventNow(oSetJHtmlTextEvent);

                JHtmlAmlAddJHtmlTextStateHandlerEvent oAddJHtmlTextStateEvent = new JHtmlAmlAddJHtmlTextStateHandlerEvent(oCurrentAmlPath, oJHtmlElement);
                oHandlerManager.postEventNow(oAddJHtmlTextStateEvent);

                    // are we a "presentation element"? //
                if(JHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oJHtmlElement)) {

                    // The charge is the text's byte count under the platform default charset:
                    // "abc" adds 3, and a character that encodes to several bytes counts several
                    // times.
                    long iAddMemory = 0;

                    // add the memory //
                    iAddMemory = iAddMemory + (long)sJHtmlText.getBytes().length;

                        // Empty text adds nothing, so no memory event is posted.
                        if(iAddMemory != 0) {

                            JHtmlAmlAddCurrentMemoryHandlerEvent oAddCurrentMemoryEvent = new JHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, iAddMemory);
                            oHandlerManager.postEventNow(oAddCurrentMemoryEvent);

                        }

                }

                // Runs whether or not memory was added above, so every handled event ends with
                // this check.
                if(!JHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath)) {

                    throw new HandlerError(new JHtmlAmlInsufficientMemoryException());

                }

            }

    }

}

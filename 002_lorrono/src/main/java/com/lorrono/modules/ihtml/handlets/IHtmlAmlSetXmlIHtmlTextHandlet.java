/*
 * Sets text on the element of the current element path, doing each step through nested
 * postEventNow calls. The relevance check stores the event's text. Handling then posts the event
 * that IHtmlAmlSetIHtmlTextHandlet listens for and registers the element's text state. For
 * presentation elements it adds the text's byte size to the path's memory count. It then throws a
 * HandlerError when memory is no longer sufficient.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlTextStateHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetXmlIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlSetXmlIHtmlTextHandlet
	extends IHtmlAmlElementPathHandlet
{
    /**
     * Set by ihtmlAmlElementPathRelevance and may be null; it is used both as the text to set and
     * for the memory count.
     */
    protected String sIHtmlText;

    public Vector getEvents ()
    {
        Vector events;
        events = new Vector();

        // define IHtmlAmlSetXmlIHtmlTextHandletEvent
        IHtmlEventDescriptor eventDescriptor;
        eventDescriptor = new IHtmlEventDescriptor ("IHtmlAmlSetXmlIHtmlTextHandletEvent");
        events.addElement (eventDescriptor);

        return events;
    }

    public long ihtmlAmlElementPathRelevance ()
    {
        IHtmlAmlSetXmlIHtmlTextHandletEvent setIHtmlTextEvent;

        long currentIHtmlAmlRelevance;
        currentIHtmlAmlRelevance = 0;
        if (oCurrentEvent instanceof IHtmlAmlSetXmlIHtmlTextHandletEvent)
        {
            setIHtmlTextEvent = (IHtmlAmlSetXmlIHtmlTextHandletEvent)oCurrentEvent;

            sIHtmlText = setIHtmlTextEvent.getIHtmlText ();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;
    }

    public void handleElementPathEventNow ()
    throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlSetXmlIHtmlTextHandletEvent)
        {
            IHtmlAmlSetIHtmlTextHandletEvent setIHtmlTextEvent;
            setIHtmlTextEvent = new IHtmlAmlSetIHtmlTextHandletEvent (oIHtmlElement, sIHtmlText);
            // postEventNow is used so the text is on the element before the text-state and memory
            // steps below run.
            oHandlerManager.postEventNow (setIHtmlTextEvent);

            // here we can merge textStates until a new element is made
            // otherwise two adjacent children can't be merged
            IHtmlAmlAddIHtmlTextStateHandlerEvent addIHtmlTextStateEvent;
            addIHtmlTextStateEvent = new IHtmlAmlAddIHtmlTextStateHandlerEvent (oCurrentAmlPath, oIHtmlElement);
            oHandlerManager.postEventNow (addIHtmlTextStateEvent);

            // track memory
            if (IHtmlAmlElementUtils.isPresentationElement (oHandlerManager, oIHtmlElement))
            {
                // track memory
                long addMemory;
                addMemory = 0;

                // text
                if (sIHtmlText != null)
                {
                    // Size is the byte length under the platform default charset, not the
                    // character count; for example "abc" adds 3, and a null text adds nothing.
                    addMemory = addMemory + (long)sIHtmlText.getBytes().length;
                }

                // test for any
                if (addMemory != 0)
                {
                    // Only reached with a nonzero size, so a null or empty text posts no memory
                    // event.
                    IHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent;
                    addCurrentMemoryEvent = new IHtmlAmlAddCurrentMemoryHandlerEvent (oCurrentAmlPath, addMemory);
                    oHandlerManager.postEventNow (addCurrentMemoryEvent);
                }
            }

            // handle any memory error
            if (IHtmlAmlElementUtils.isSufficientMemory (oHandlerManager, oCurrentAmlPath) == false)
            {
                // This check also runs for non-presentation elements, and it comes after this
                // text's bytes have been counted. IHtmlAmlSetStringTextHandlet catches this
                // HandlerError and checks the wrapped exception type to decide whether to post an
                // insufficient-memory event.
                throw new HandlerError (new IHtmlAmlInsufficientMemoryException ());
            }
        }
    }
};

/*
 * Writes a text string into an element in response to a set-text event. The relevance check runs
 * first and copies the element and text from a matching event into the fields. handleEventNow then
 * reads those fields and calls setText, so it depends on the relevance check having run for the
 * same event.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeSetException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlSetIHtmlTextHandlet
	extends IHtmlAmlHandlet
{
    /**
     * This field and the element field are filled only by ihtmlAmlRelevance for a matching event;
     * otherwise they keep their last values.
     */
    protected String sIHtmlText;

    protected IHtmlElement oIHtmlElement;

    public Vector getEvents ()
    {
        Vector events;
        events = new Vector();

        // define IHtmlAmlSetIHtmlTextHandletEvent
        IHtmlEventDescriptor eventDescriptor;
        eventDescriptor = new IHtmlEventDescriptor ("IHtmlAmlSetIHtmlTextHandletEvent");
        events.addElement (eventDescriptor);

        return events;
    }

    public long ihtmlAmlRelevance ()
    {
        IHtmlAmlSetIHtmlTextHandletEvent setIHtmlTextEvent;

        long currentIHtmlAmlRelevance;
        currentIHtmlAmlRelevance = 0;
        if (oCurrentEvent instanceof IHtmlAmlSetIHtmlTextHandletEvent)
        {
            setIHtmlTextEvent = (IHtmlAmlSetIHtmlTextHandletEvent)oCurrentEvent;

            // set the IHtml element
            oIHtmlElement = setIHtmlTextEvent.getIHtmlElement ();

            sIHtmlText = setIHtmlTextEvent.getIHtmlText ();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;
    }

    public void handleEventNow ()
    throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlSetIHtmlTextHandletEvent)
        {
            try
            {
                oIHtmlElement.setText (sIHtmlText);

            } catch (IHtmlTextCannotBeSetException we)
            {
                // Wrapping keeps the original failure as the cause for callers that only catch
                // HandlerError.
                throw new HandlerError (we);
            }
        }
    }
};

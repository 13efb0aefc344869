/*
 * Clears the text of an IHtml element when an IHtmlAmlResetIHtmlTextHandletEvent arrives.
 * ihtmlAmlRelevance caches the event's element and scores the match 20, or 0 for any other event.
 * handleEventNow then resets the text of that cached element, so both calls must concern the same
 * event.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlTextCannotBeResetException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlResetIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlResetIHtmlTextHandlet extends IHtmlAmlHandlet
{
    protected IHtmlElement oIHtmlElement;

    public IHtmlAmlResetIHtmlTextHandlet()
    {

    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor setEvent = new IHtmlEventDescriptor("IHtmlAmlResetIHtmlTextHandletEvent");

        events.addElement(setEvent);

        return events;
    }



    public long ihtmlAmlRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlResetIHtmlTextHandletEvent)
        {
            IHtmlAmlResetIHtmlTextHandletEvent setIHtmlTextEvent = (IHtmlAmlResetIHtmlTextHandletEvent) oCurrentEvent;

            this.oIHtmlElement = setIHtmlTextEvent.getIHtmlElement();


            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;

    }

    public void handleEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlResetIHtmlTextHandletEvent)
        {
            try 
            {
                oIHtmlElement.resetText();
            }
            catch (IHtmlTextCannotBeResetException we)
            {
                // A text that cannot be reset is reported as a HandlerError wrapping the original
                // exception, so the failure leaves handleEventNow as its one declared error type.
                throw new HandlerError( we );
            }
        }
    }
}

/*
 * Detaches a child IHtml element from its parent when an IHtmlAmlRemoveIHtmlElementHandletEvent
 * arrives. ihtmlAmlRelevance copies the parent and the child from the event into fields and scores
 * the match at 20, or 0 for any other event. handleEventNow then removes the cached child from the
 * cached parent, so it depends on the relevance call having run for the same event.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlRemoveIHtmlElementHandlet extends IHtmlAmlHandlet
{
    protected IHtmlElement oIHtmlElement;

    protected IHtmlElement oChildIHtmlElement;

    public IHtmlAmlRemoveIHtmlElementHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor removeEvent = new IHtmlEventDescriptor("IHtmlAmlRemoveIHtmlElementHandletEvent");

        events.addElement(removeEvent);

        return events;
    }



    public long ihtmlAmlRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlRemoveIHtmlElementHandletEvent)
        {
            IHtmlAmlRemoveIHtmlElementHandletEvent removeChildEvent = (IHtmlAmlRemoveIHtmlElementHandletEvent) oCurrentEvent;

            this.oIHtmlElement = removeChildEvent.getIHtmlElement();

            this.oChildIHtmlElement = removeChildEvent.getChildIHtmlElement();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;

    }

    public void handleEventNow()
        throws HandlerError
    {

        if (oCurrentEvent instanceof IHtmlAmlRemoveIHtmlElementHandletEvent)
        {

            try
            {
                oIHtmlElement.removeIHtmlElement( oChildIHtmlElement );
            }
            catch (IHtmlElementNotFoundException we)
            {
                // A child that the parent does not hold surfaces as a HandlerError wrapping the
                // not-found exception, so it leaves handleEventNow as the one declared error type.
                throw new HandlerError( we );
            }
        }


    }
}

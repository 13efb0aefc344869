/*
 * Removes one named attribute from an IHtml element when an
 * IHtmlAmlRemoveIHtmlAttributeHandletEvent arrives. The relevance check copies the element and the
 * attribute name from the event into fields, and handleEventNow then acts on those fields. The
 * relevance call for an event must therefore come before its handling.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlRemoveIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlRemoveIHtmlAttributeHandlet extends IHtmlAmlHandlet
{
    protected IHtmlElement oIHtmlElement;
    protected String sIHtmlName;

    public IHtmlAmlRemoveIHtmlAttributeHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        IHtmlEventDescriptor removeEvent = new IHtmlEventDescriptor("IHtmlAmlRemoveIHtmlAttributeHandletEvent");

        events.addElement(removeEvent);

        return events;
    }



    /**
     * Scores a matching event at 20 and any other at 0. Only a match overwrites the cached element
     * and name, so a later non-matching event leaves the old values in place.
     */
    public long ihtmlAmlRelevance()
    {
        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributeHandletEvent)
        {
            IHtmlAmlRemoveIHtmlAttributeHandletEvent addAttributeEvent = (IHtmlAmlRemoveIHtmlAttributeHandletEvent) oCurrentEvent;

            this.oIHtmlElement = addAttributeEvent.getIHtmlElement();

            this.sIHtmlName = addAttributeEvent.getIHtmlName();

            currentIHtmlAmlRelevance = 20;
        }

        return currentIHtmlAmlRelevance;

    }

    public void handleEventNow()
        throws HandlerError
    {
        if (oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributeHandletEvent)
        {
            oIHtmlElement.removeIHtmlAttribute(this.sIHtmlName);
        }


    }
}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * The concrete class <code>IHtmlAmlSetTextHandledHandlet</code> extends the abstract
 * class <code>IHtmlAmlStylePathHandlet</code> to provide configuration specific event
 * handling for event <code>IHtmlAmlSetTextHandledHandletEvent</code>.
 * <p>
 * The concrete class <code>IHtmlAmlSetTextHandledHandlet</code> receives notification
 * that a text value has been set.
 * <p>
 * The concrete class <code>IHtmlAmlSetTextHandledHandlet</code> listens for a
 * <code>IHtmlAmlSetTextHandledHandletEvent</code> and posts a
 * <code>IHtmlAmlCreateFirstChildHandletEvent</code>.
 */
public class IHtmlAmlSetTextHandledHandlet		extends IHtmlAmlStylePathHandlet
{
    /**
    * The <code>getEvents</code> method returns a <code>Vector</code> of <code>IHtmlEventDescriptor</code>
    * objects that represent the events that this Handlet can handle.
    * <br><br>
    * @return <code>Vector</code> of <code>IHtmlEventDescriptor</code> events that this handler can handle.
    */
    public Vector getEvents ()
    {
        Vector events;
        events = new Vector ();

        // define IHtmlAmlSetTextHandledHandletEvent
        IHtmlEventDescriptor eventDescriptor;
        eventDescriptor = new IHtmlEventDescriptor ("IHtmlAmlSetTextHandledHandletEvent");
        events.addElement (eventDescriptor);

        return events;
    }

    /**
    * The relavance level is <code>20</code>.
    * <br><br>
    * 
    * @return the relevance of the current event
    */
    public long ihtmlAmlStylePathRelevance ()
    {
        long currentIHtmlAmlPathRelevance;
        currentIHtmlAmlPathRelevance = 0;
        // Relevance is 20 for every SetTextHandled event and 0 for anything else. The element and
        // its text are not checked.
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandledHandletEvent)
        {
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }

    /**
    * The <code>handleStylePathEvent</code> posts a create first child event.
    */
    public void handleStylePathEvent ()
    {
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandledHandletEvent)
        {
            IHtmlAmlCreateFirstChildHandletEvent createFirstChildEvent;
            // The create first child step goes through postEvent rather than postEventNow. The
            // path and style element from this event are passed on unchanged. Both
            // IHtmlAmlSetTextHandlet and IHtmlAmlSetStringTextHandlet lead here.
            createFirstChildEvent = new IHtmlAmlCreateFirstChildHandletEvent (oCurrentAmlPath, oStyleXmlElement);
            oHandlerManager.postEvent (createFirstChildEvent);
        }

    }

};

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * The concrete class <code>IHtmlAmlSetTextHandlet</code> extends the abstract
 * class <code>IHtmlAmlStylePathHandlet</code> to provide configuration specific event
 * handling for event <code>IHtmlAmlSetTextHandletEvent</code>.
 * <p>
 * The concrete class <code>IHtmlAmlSetTextHandlet</code> passes the event on without setting any text.
 * <p>
 * The concrete class <code>IHtmlAmlSetTextHandlet</code> listens for a
 * <code>IHtmlAmlSetTextHandletEvent</code> and posts a
 * <code>IHtmlAmlSetTextHandledHandletEvent</code>.
 * @see IHtmlAmlSetTextHandledHandlet
 */
public class IHtmlAmlSetTextHandlet		extends IHtmlAmlStylePathHandlet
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

        // define IHtmlAmlSetTextHandletEvent
        IHtmlEventDescriptor eventDescriptor;
        eventDescriptor = new IHtmlEventDescriptor ("IHtmlAmlSetTextHandletEvent");
        events.addElement (eventDescriptor);

        return events;
    }

    /**
    * The relavance level is <code>10</code>.
    * <br><br>
    * 
    * @return the relevance of the current event
    */
    public long ihtmlAmlStylePathRelevance ()
    {
        long currentIHtmlAmlStylePathRelevance;
        currentIHtmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandletEvent)
        {
            // 10 is below the 20 that IHtmlAmlSetStringTextHandlet gives the same event when the
            // element has text. This handlet accepts the event even when no text exists.
            currentIHtmlAmlStylePathRelevance = 10;
        }

        return currentIHtmlAmlStylePathRelevance;
    }

    /**
    * The <code>handleStylePathEvent</code> posts a set text handled event.
    */
    public void handleStylePathEvent ()
    {
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandletEvent)
        {
            // set textchild handled event
            IHtmlAmlSetTextHandledHandletEvent setTextHandledEvent;
            // No text is set here. It posts the same handled event that
            // IHtmlAmlSetStringTextHandlet posts, so the chain continues the same way afterwards.
            setTextHandledEvent = new IHtmlAmlSetTextHandledHandletEvent (oCurrentAmlPath, oStyleXmlElement);
            oHandlerManager.postEvent (setTextHandledEvent);

        }

    }

};

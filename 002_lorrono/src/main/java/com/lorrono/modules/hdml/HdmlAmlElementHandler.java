/*
 * Base for handlers that react to events carrying an AXML element. handleEvent and handleEventNow
 * copy the incoming event into oCurrentEvent and pull its element into oCurrentAmlElement. Each
 * then calls the matching hook, which subclasses override. Relevance is delegated to
 * hdmlAmlElementRelevance only for element events.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlElementHandlerEvent;

public abstract class HdmlAmlElementHandler
    extends HdmlAmlHandler
{

    /**
     * Set from the event just before each hook call, so a hook always sees the element of the
     * event it is handling.
     */
    protected AxmlElement oCurrentAmlElement;

    /**
     * Consulted only when the current event is an element event; subclasses pick the score.
     */
    public abstract long hdmlAmlElementRelevance();

    public long hdmlAmlRelevance()
    {
        long lHdmlAmlRelevance = 0;

        // is it an HdmlAmlElementHandlerEvent?
        if( oCurrentEvent instanceof HdmlAmlElementHandlerEvent )
        {
            lHdmlAmlRelevance = hdmlAmlElementRelevance();
        }

        return lHdmlAmlRelevance;
    }

    /**
     * Does nothing by default; subclasses override it for deferred handling.
     */
    public void handleElementEvent()
    {

        return;
    }

    public void handleEvent()
    {
        // oCurrentEvent must be set before the instanceof test and the hook call, since both read
        // it.
        oCurrentEvent = oEvent;

        // is it an HdmlAmlElementHandlerEvent?
        if( oCurrentEvent instanceof HdmlAmlElementHandlerEvent )
        {
            HdmlAmlElementHandlerEvent
                oHdmlAmlElementHandlerEvent =
                    ( HdmlAmlElementHandlerEvent )oCurrentEvent;


            // Get the current oCurrentAmlElement
            this.oCurrentAmlElement =
                oHdmlAmlElementHandlerEvent.getAmlElement();


            // invoke it
            handleElementEvent();

        }


        return;
    }


    /**
     * Immediate-handling hook, a no-op unless overridden.
     */
    public void handleElementEventNow()
        throws HandlerError
    {

        return;
    }

    public void handleEventNow()
        throws HandlerError
    {
        // Same ordering as handleEvent: set the event, extract the element, then call the hook.
        oCurrentEvent = oEvent;

        // is it an HdmlAmlElementHandlerEvent?
        if( oCurrentEvent instanceof HdmlAmlElementHandlerEvent )
        {
            HdmlAmlElementHandlerEvent
                oHdmlAmlElementHandlerEvent =
                    ( HdmlAmlElementHandlerEvent )oCurrentEvent;


            // Get the current oCurrentAmlElement
            this.oCurrentAmlElement =
                oHdmlAmlElementHandlerEvent.getAmlElement();


            // invoke it
            handleElementEventNow();

        }


        return;
    }


}

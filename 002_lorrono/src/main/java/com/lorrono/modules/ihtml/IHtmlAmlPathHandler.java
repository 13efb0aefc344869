/*
 * Routes path events to subclasses: handleEvent and handleEventNow copy the pending event into
 * oCurrentEvent and, for path events, store its AML path in oCurrentAmlPath before calling
 * handlePathEvent or handlePathEventNow, both of which do nothing by default. Relevance is nonzero
 * only for path events, and then comes from ihtmlAmlPathRelevance.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The IHtmlAmlPathHandler
 */
public abstract class IHtmlAmlPathHandler
    extends IHtmlAmlHandler
{

    /**
     * Set before each path dispatch and never reset, so it keeps the last path after handling
     * ends.
     */
    protected AmlPathInterface oCurrentAmlPath;


    public long ihtmlAmlRelevance()
    {

        long currentIHtmlAmlRelevance = 0L;

        if (oCurrentEvent instanceof IHtmlAmlPathHandlerEvent)
        {

            currentIHtmlAmlRelevance = ihtmlAmlPathRelevance();

        }

        return currentIHtmlAmlRelevance;

    }


    public abstract long ihtmlAmlPathRelevance();


    public void handleEvent()
    {

        // Non-path events are recorded but not dispatched, leaving oCurrentAmlPath as set by the
        // previous path event.
        oCurrentEvent = oEvent;

        if (oCurrentEvent instanceof IHtmlAmlPathHandlerEvent)
        {

            IHtmlAmlPathHandlerEvent pathHandlerEvent = (IHtmlAmlPathHandlerEvent) oCurrentEvent;

            oCurrentAmlPath = pathHandlerEvent.getAmlPath();

            handlePathEvent();


        }

    }


    public void handleEventNow()
        throws HandlerError
    {

        oCurrentEvent = oEvent;

        if (oCurrentEvent instanceof IHtmlAmlPathHandlerEvent)
        {

            IHtmlAmlPathHandlerEvent pathHandlerEvent = (IHtmlAmlPathHandlerEvent) oCurrentEvent;

            oCurrentAmlPath = pathHandlerEvent.getAmlPath();

            handlePathEventNow();

        }

    }


    public void handlePathEvent()
    {

        // default

    }


    public void handlePathEventNow()
        throws HandlerError
    {

    }

}

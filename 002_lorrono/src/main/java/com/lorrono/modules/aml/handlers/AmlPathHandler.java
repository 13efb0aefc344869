/*
 * Base for handlers that act only on AmlPathEvent. It scores non-path events 0, and before calling
 * the subclass hooks it copies the event's path into oCurrentAmlPath so that handlePathEvent and
 * handlePathEventNow can read it. Subclasses supply amlPathRelevance and override whichever hook
 * they need.
 */
package com.lorrono.modules.aml.handlers;

import com.lorrono.modules.aml.events.AmlPathEvent;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public abstract class AmlPathHandler extends AmlHandler
{
    protected AmlPathInterface oCurrentAmlPath = null;

    public long amlRelevance()
    {
        long currentAmlRelevance = 0;

        //
        // We only handle an AmlPathEvent
        //
        if ( oEvent instanceof AmlPathEvent )
        {
            currentAmlRelevance = amlPathRelevance();
        }

        return currentAmlRelevance;
    }

    public void handleEvent()
    {
        if ( oEvent instanceof AmlPathEvent )
        {
            final AmlPathEvent pathEvent = ( AmlPathEvent ) oEvent;

            // Must be set before the hook runs; when oEvent is not a path event the field keeps
            // the previous event's path.
            oCurrentAmlPath = pathEvent.getAmlPath();

            handlePathEvent();
        }
    }

    public void handleEventNow()
            throws HandlerError
    {
        if ( oEvent instanceof AmlPathEvent )
        {
            final AmlPathEvent pathEvent = ( AmlPathEvent ) oEvent;

            oCurrentAmlPath = pathEvent.getAmlPath();

            handlePathEventNow();
        }
    }

    //
    // Methods to override to handle the Events
    //
    public void handlePathEvent()
    {
        //
        // Dummy implementation
        //
    }

    public void handlePathEventNow()
            throws HandlerError
        {
            //
            // Dummy implementation
            //
        }

    public abstract long amlPathRelevance();
}

package com.lorrono.modules.aml.handlers;

import com.lorrono.modules.presentation.PresentationHandler;

import java.util.Vector;

/**
 * relevance() delegates to amlRelevance(). The default getEvents() registers no events, so
 * subclasses override it to subscribe.
 */
public abstract class AmlHandler extends PresentationHandler
{
    public long relevance()
    {
        return amlRelevance();
    }

    /**
     * Get an Vector of event names
     *
     * @return Vector of EventDescriptor objects
     */
    public Vector getEvents()
    {
        //
        // Default implementation
        //
        return null;
    }

    public abstract long amlRelevance();
}

/*
 * Abstract base that narrows style-path handling to element style-path events. Relevance and both
 * handling routes act only when the current event is a WmlAmlElementStylePathHandletEvent. Each
 * route copies the event's WML element into oWmlElement and then calls an empty hook,
 * handleElementStylePathEvent or handleElementStylePathEventNow, for subclasses to override.
 * Subclasses provide the relevance score through wmlAmlElementStylePathRelevance.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public abstract class WmlAmlElementStylePathHandlet extends WmlAmlStylePathHandlet
{
    /**
     * Refreshed from the current event before each hook call, so hooks read the element of the
     * event being handled.
     */
    protected WmlElement oWmlElement;

    abstract public long wmlAmlElementStylePathRelevance();

    public long wmlAmlStylePathRelevance()
    {
	long currentWmlAmlPathRelevance = 0L;

	// Non-matching events score 0 and the subclass relevance is never consulted for them.
	if (this.oCurrentEvent instanceof WmlAmlElementStylePathHandletEvent)
	{
	    currentWmlAmlPathRelevance = this.wmlAmlElementStylePathRelevance();
	}

	return currentWmlAmlPathRelevance;
    }    

    public void handleStylePathEvent()
    {
	if (this.oCurrentEvent instanceof WmlAmlElementStylePathHandletEvent)
	{
	    // get the element path handlet event:
	    WmlAmlElementStylePathHandletEvent elementPathHandletEvent = (WmlAmlElementStylePathHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = elementPathHandletEvent.getWmlElement();

	    // now handle the event:
	    this.handleElementStylePathEvent();
	}
    }    

    public void handleElementStylePathEvent()
    {
    } 
		 
    /**
     * Only the element is copied here; any other event data must be taken by the subclass, usually
     * in its relevance method.
     */
    public void handleStylePathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlElementStylePathHandletEvent)
	{
	    // get the element path handlet event:
	    WmlAmlElementStylePathHandletEvent elementPathHandletEvent = (WmlAmlElementStylePathHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = elementPathHandletEvent.getWmlElement();

	    // now handle the event:
	    this.handleElementStylePathEventNow();
	}
    }    

    public void handleElementStylePathEventNow() throws HandlerError
    {
    } 
		 
    public WmlAmlElementStylePathHandlet()
    {
    }

}

/*
 * Abstract base that narrows path handling to element-path events. Relevance and both handling
 * routes act only when the current event is a WmlAmlElementPathHandletEvent. Each route first
 * copies the event's WML element into oWmlElement and then calls an empty hook,
 * handleElementPathEvent or handleElementPathEventNow, for subclasses to override. Subclasses also
 * supply the relevance score.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementPathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public abstract class WmlAmlElementPathHandlet extends WmlAmlPathHandlet
{
    /**
     * Set from the current event just before either hook runs. It may be null, which subclasses
     * such as the XML remove-element handlet treat as a top-level remove.
     */
    protected WmlElement oWmlElement;

    abstract public long wmlAmlElementPathRelevance();

    public long wmlAmlPathRelevance()
    {
	long currentWmlAmlPathRelevance = 0L;

	// Other event types score 0 without asking the subclass.
	if (this.oCurrentEvent instanceof WmlAmlElementPathHandletEvent)
	{
	    currentWmlAmlPathRelevance = this.wmlAmlElementPathRelevance();
	}

	return currentWmlAmlPathRelevance;
    }    

    public void handlePathEvent()
    {
	if (this.oCurrentEvent instanceof WmlAmlElementPathHandletEvent)
	{
	    // get the element path handlet event:
	    WmlAmlElementPathHandletEvent elementPathHandletEvent = (WmlAmlElementPathHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = elementPathHandletEvent.getWmlElement();

	    // now handle the event:
	    this.handleElementPathEvent();
	}
    }    

    public void handleElementPathEvent()
    {
    } 
		 
    public void handlePathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlElementPathHandletEvent)
	{
	    // get the element path handlet event:
	    WmlAmlElementPathHandletEvent elementPathHandletEvent = (WmlAmlElementPathHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = elementPathHandletEvent.getWmlElement();

	    // now handle the event:
	    this.handleElementPathEventNow();
	}
    }    

    public void handleElementPathEventNow() throws HandlerError
    {
    } 
		 
    public WmlAmlElementPathHandlet()
    {
    }

}

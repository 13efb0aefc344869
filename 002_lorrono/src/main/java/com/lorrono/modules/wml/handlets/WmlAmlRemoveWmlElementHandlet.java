/*
 * Detaches a child WML element from its parent for a remove-element event. wmlAmlRelevance caches
 * the parent and the child from the event and bids 20. handleEventNow then calls removeWmlElement
 * on the parent and turns a WmlElementNotFoundException into a HandlerError.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlRemoveWmlElementHandlet extends WmlAmlHandlet
{
    protected WmlElement oWmlElement;
    /**
     * Cached together with oWmlElement by wmlAmlRelevance, and handleEventNow needs both set from
     * the same event.
     */
    protected WmlElement oChildWmlElement;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlElementHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlRemoveWmlElementHandletEvent)
	{
	    // get the remove child event:
	    WmlAmlRemoveWmlElementHandletEvent removeChildEvent = (WmlAmlRemoveWmlElementHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = removeChildEvent.getWmlElement();

	    // get the wml child element:
	    this.oChildWmlElement = removeChildEvent.getChildWmlElement();

	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    public void handleEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlRemoveWmlElementHandletEvent)
	{
	    // Only the not-found exception is converted here; other runtime exceptions pass through
	    // unchanged.
	    try
	    {
		// The guard skips building the message, which calls getContents on both elements, when
		// debug logging is off.
		if (this.oHandlerLogger.debugEnabled())
		{
		    this.oHandlerLogger.logDebug("20040210.2 removing " + this.oChildWmlElement + ":" + this.oChildWmlElement.getContents() + "from " + this.oWmlElement + " : " + this.oWmlElement.getContents());
		}

		// remove the element:
		this.oWmlElement.removeWmlElement(this.oChildWmlElement);
	    }
	    catch (WmlElementNotFoundException we)
	    {
		// now throw the new indicating ERROR exception:
		throw new HandlerError(we);
	    }
	}
    }    

}

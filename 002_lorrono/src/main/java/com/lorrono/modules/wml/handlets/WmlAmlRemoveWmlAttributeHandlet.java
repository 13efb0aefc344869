/*
 * Removes a named attribute from a WML element in response to a remove-attribute event.
 * wmlAmlRelevance caches the target element and the attribute name from the event and bids 20.
 * handleEventNow then calls removeWmlAttribute with those cached values, so it relies on the
 * relevance call having run first for the same event.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlRemoveWmlAttributeHandlet extends WmlAmlHandlet
{
    /**
     * Both fields are cached from the event by wmlAmlRelevance, and the element must be non-null
     * when handleEventNow runs.
     */
    protected WmlElement oWmlElement;
    protected String sWmlName;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlAttributeHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlRemoveWmlAttributeHandletEvent)
	{
	    // get the remove attribute event:
	    WmlAmlRemoveWmlAttributeHandletEvent addAttributeEvent = (WmlAmlRemoveWmlAttributeHandletEvent)this.oCurrentEvent;

	    // get the wml element:
	    this.oWmlElement = addAttributeEvent.getWmlElement();

	    // get the attribute name:
	    this.sWmlName = addAttributeEvent.getWmlName();

	    // Other event types score 0.
	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    public void handleEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlRemoveWmlAttributeHandletEvent)
	{
	    // remove the attribute:
	    this.oWmlElement.removeWmlAttribute(this.sWmlName);
	}
    }    

}

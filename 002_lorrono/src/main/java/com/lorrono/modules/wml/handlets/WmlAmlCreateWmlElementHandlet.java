/*
 * Creates a WML element from a class name for a create-element event and hands it back on that
 * event. wmlAmlRelevance checks the current event's type, caches its name in sWmlName and bids 20.
 * handleEventNow then builds the element from that cached name and stores it on the event, so the
 * relevance call must run first for the same event.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.ClassUtils;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlCreateWmlElementHandlet extends WmlAmlHandlet
{
    /**
     * Written by wmlAmlRelevance and read by handleEventNow. When the XML create handlet posts the
     * event, this holds a full class name such as "com.lorrono.wml.WmlCard".
     */
    private String sWmlName;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	// Names the single event type this handlet lists, matching the instanceof test below.
	eventDescriptor = new WmlEventDescriptor("WmlAmlCreateWmlElementHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlCreateWmlElementHandletEvent)
	{
	    // get the create element event:
	    WmlAmlCreateWmlElementHandletEvent createWmlElementEvent = (WmlAmlCreateWmlElementHandletEvent)this.oCurrentEvent;

	    // get the wml name:
	    this.sWmlName = createWmlElementEvent.getWmlName();

	    // Any other event type leaves the relevance at 0.
	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    public void handleEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlCreateWmlElementHandletEvent)
	{
	    // catch errors:
	    try
	    {
		// get the create element event:
		WmlAmlCreateWmlElementHandletEvent createWmlElementEvent = (WmlAmlCreateWmlElementHandletEvent)this.oCurrentEvent;

		// create the element from its class name:
		WmlElement wmlElement = (WmlElement)ClassUtils.createElementWithThrow(this.sWmlName);

		// set the wml element into the event:
		createWmlElementEvent.setWmlElement(wmlElement);
	    }
	    catch (Exception ex)
	    {
		// Any failure here, including the cast to WmlElement, surfaces as one HandlerError type,
		// and the event gets no element from this call.
		throw new HandlerError(ex);
	    }
	}
    }    

}

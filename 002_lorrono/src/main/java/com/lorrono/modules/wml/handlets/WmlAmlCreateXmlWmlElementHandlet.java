package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateWmlElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlCreateXmlWmlElementHandlet extends WmlAmlPathHandlet
{
    /**
     * Joined straight onto the event's name with no separator. For example, a name "Card" becomes
     * "com.lorrono.wml.WmlCard".
     */
    public final static String WML_PATH = "com.lorrono.wml.Wml";

    private String sWmlName;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlCreateXmlWmlElementHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlPathRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlCreateXmlWmlElementHandletEvent)
	{
	    // get the create element event:
	    WmlAmlCreateXmlWmlElementHandletEvent createElementEvent = (WmlAmlCreateXmlWmlElementHandletEvent)this.oCurrentEvent;

	    // get the wml name:
	    this.sWmlName = createElementEvent.getWmlName();

	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    /**
     * The prefix is written back into sWmlName, so handling twice without a fresh relevance call
     * would add it twice.
     */
    public void handlePathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlCreateXmlWmlElementHandletEvent)
	{
	    // add on the wml path:
	    this.sWmlName = WmlAmlCreateXmlWmlElementHandlet.WML_PATH + this.sWmlName;

	    // get the create element event:
	    WmlAmlCreateXmlWmlElementHandletEvent createXmlWmlElementEvent = (WmlAmlCreateXmlWmlElementHandletEvent)this.oCurrentEvent;

	    // post the event that creates the wml element:
	    WmlAmlCreateWmlElementHandletEvent createWmlElementEvent = new WmlAmlCreateWmlElementHandletEvent(this.sWmlName);
	    // The element is read back right after this call, so it relies on postEventNow having run
	    // the create handlet before it returns.
	    this.oHandlerManager.postEventNow(createWmlElementEvent);

	    // get the element:
	    WmlElement wmlElement = createWmlElementEvent.getWmlElement();

	    // now return:
	    createXmlWmlElementEvent.setWmlElement(wmlElement);
	}
    }    

}

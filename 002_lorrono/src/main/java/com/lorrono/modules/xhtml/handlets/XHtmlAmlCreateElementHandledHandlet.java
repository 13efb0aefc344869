/*
 * Reacts to the create-element-handled event by posting an add-element event for the same style
 * path and style XML element, linking element creation to the next step.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateElementHandledHandlet extends XHtmlAmlStylePathHandlet
{


	// #### getEvents ##########################################
	/**
	 * <p>getEvents method</p>
	 *
	 * @return events.
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		events.addElement(new XHtmlEventDescriptor("XHtmlAmlCreateElementHandledHandletEvent"));

		return events;
	}


	// #### xhtmlAmlStylePathRelevance ##########################################
	/**
	 * <p>xhtmlAmlStylePathRelevance method</p>
	 *
	 * @return currentXHtmlAmlStylePathRelevance
	 */
	public long xhtmlAmlStylePathRelevance()
	{
		long currentXHtmlAmlStylePathRelevance = 0;

		// Matches on event type alone and returns 20 or 0.
		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandledHandletEvent)
		{
			currentXHtmlAmlStylePathRelevance = 20;
		}

		return currentXHtmlAmlStylePathRelevance;
	}


	// #### handleStylePathEvent ##########################################
	/**
	 * <p>handleStylePathEvent method</p>
	 */
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandledHandletEvent)
		{
			// Carries over oCurrentAmlPath and oStyleXmlElement unchanged, so the add step
			// receives the same path and style element as the create step.
			XHtmlAmlAddElementHandletEvent addElementEvent = new XHtmlAmlAddElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
			// Uses postEvent rather than postEventNow and reads nothing back from the event.
			oHandlerManager.postEvent(addElementEvent);
		}
	}
}

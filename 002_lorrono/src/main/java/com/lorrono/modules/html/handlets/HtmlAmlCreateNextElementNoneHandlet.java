package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * HtmlAmlCreateNextElementNoneHandlet, This handler responds to the failure to
 *	find the next element. It changes events to that of an event that will
 *	create the very first <u>HtmlElement</u> for the event sequence.
**/
public class	HtmlAmlCreateNextElementNoneHandlet
	extends		HtmlAmlPathHandlet
{


/*****************************************************************************
	* Handlet Methods
*****************************************************************************/

	/**
	 * Return the events
	**/
	// public Vector getEvents() inherited
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		{
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextElementNoneHandletEvent");
			oEvents.addElement(oHtmlEventDescriptor);
		}

		return oEvents;
	}


	/**
	 * Return the relevance
	**/
	// public long htmlAmlPathRelevance() inherited
	public long	htmlAmlPathRelevance()
	{
		long	lCurrentHtmlAmlPathRelevance = 0;

		// if the event is a Next Element None Event
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent)
		{
			// Unlike the other create next handlets, this one is a path handlet, not a style path
			// handlet. Its relevance comes through htmlAmlPathRelevance.
			lCurrentHtmlAmlPathRelevance = 20L;
		}

		return lCurrentHtmlAmlPathRelevance;
	}

	/**
	 * Root Event Handler.
	**/
	// public void handlePathEvent() inherited
	public void	handlePathEvent()
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent)
		{
			// A null path is only logged at debug level. The first child event below is still
			// posted with that same path.
			if(oCurrentAmlPath == null)
			{
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			}

			// create the first child event
			HtmlAmlCreateFirstChildHandlerEvent oHtmlAmlCreateFirstChildHandlerEvent = new HtmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);

			// fire
			oHandlerManager.postEvent(oHtmlAmlCreateFirstChildHandlerEvent);
		}

	}


}

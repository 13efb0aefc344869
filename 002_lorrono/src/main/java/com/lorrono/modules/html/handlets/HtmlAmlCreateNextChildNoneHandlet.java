package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * HtmlAmlCreateNextChildNoneHandlet, Handles the HtmlAmlCreateNextChildNoneHandletEvent
 *
 *	On this event it always fires a create next element event.
 * <br><br>
**/
public class	HtmlAmlCreateNextChildNoneHandlet
	extends		HtmlAmlStylePathHandlet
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
			// The event is registered by name, so this string has to stay in step with the
			// HtmlAmlCreateNextChildNoneHandletEvent class name.
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextChildNoneHandletEvent");
			oEvents.addElement(oHtmlEventDescriptor);
		}

		return oEvents;
	}


	/**
	 * Return the relevance
	**/
	// public long htmlAmlStylePathRelevance() inherited
	public long	htmlAmlStylePathRelevance()
	{
		long	lCurrentHtmlAmlStylePathRelevance = 0;

		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlCreateNextChildNoneHandletEvent)
		{
			// Any other event keeps relevance 0, so this handlet is only chosen for its own event.
			// 20 is the same value the sibling handlets give their events.
			lCurrentHtmlAmlStylePathRelevance = 20L;
		}

		return lCurrentHtmlAmlStylePathRelevance;
	}


	/**
	 * Root Event Handler.
	**/
	// public void handleStylePathEvent() inherited
	public void	handleStylePathEvent()
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlCreateNextChildNoneHandletEvent)
		{
			// create the new one
			HtmlAmlCreateNextElementHandletEvent oHtmlAmlCreateNextElementHandletEvent = new HtmlAmlCreateNextElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);

			// fire
			oHandlerManager.postEvent(oHtmlAmlCreateNextElementHandletEvent);
		}
	}


}

package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * HtmlAmlCreateNextElementHandledHandlet, Handles the
 *	HtmlAmlCreateNextElementHandledHandletEvent
**/
public class	HtmlAmlCreateNextElementHandledHandlet
	extends		HtmlAmlStylePathHandlet
{

// Class Vars
/**
 * The child Xml element taken from the event.
**/
protected XmlElementInterface	oChildXmlElement;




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
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextElementHandledHandletEvent");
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
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementHandledHandletEvent)
		{
			// recreate the event
			HtmlAmlCreateNextElementHandledHandletEvent oCreateNextChildHandledEvent = (HtmlAmlCreateNextElementHandledHandletEvent)oCurrentEvent;

			// The child is captured during the relevance check because handleStylePathEvent reads
			// oChildXmlElement afterwards. The field keeps the last matching event's child, so
			// relevance must run for an event before it is handled.
			oChildXmlElement = oCreateNextChildHandledEvent.getXmlChildElement();

			// Only a Handled event lifts relevance above 0. It is then passed on as a next child
			// event carrying the same path, style element and captured child.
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
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementHandledHandletEvent)
		{
			// create the new one
			HtmlAmlCreateNextChildHandletEvent oHtmlAmlCreateNextChildHandletEvent = new HtmlAmlCreateNextChildHandletEvent(oCurrentAmlPath, oStyleXmlElement, oChildXmlElement);

			// fire
			oHandlerManager.postEvent(oHtmlAmlCreateNextChildHandletEvent);
		}
	}


}

package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * HtmlAmlCreateNextElementHandlet, Handles the HtmlAmlCreateNextElementHandletEvent
 *
 *	Looks at the parent of the current style Xml element. If there is one it
 *	fires a HtmlAmlCreateNextElementHandledHandletEvent with that parent,
 *	otherwise it fires a HtmlAmlCreateNextElementNoneHandletEvent.
**/
public class	HtmlAmlCreateNextElementHandlet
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
			// The event is registered by name, so this must match the
			// HtmlAmlCreateNextElementHandletEvent class name.
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextElementHandletEvent");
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
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementHandletEvent)
		{
			// Only the create next element event raises relevance. Everything else stays at 0.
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
		if(oCurrentEvent instanceof HtmlAmlCreateNextElementHandletEvent)
		{
			// The walk moves upward: the parent becomes the new element and the current one
			// becomes its child. A null parent means the style element is the root, which ends the
			// walk with a None event. oStyleXmlElement is dereferenced here, so the event must
			// carry a style element.
			XmlElementInterface oPrevElement = oStyleXmlElement.getParentXmlElement();

			// if there is no parent element
			if(oPrevElement == null)
			{
				// No element
				HtmlAmlCreateNextElementNoneHandletEvent oHtmlAmlCreateNextElementNoneHandletEvent = new HtmlAmlCreateNextElementNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);

				// fire
				oHandlerManager.postEvent(oHtmlAmlCreateNextElementNoneHandletEvent);
			}
			else
			{
				// create the new one
				HtmlAmlCreateNextElementHandledHandletEvent oHtmlAmlCreateNextChildHandletEvent = new HtmlAmlCreateNextElementHandledHandletEvent(oCurrentAmlPath, oPrevElement, oStyleXmlElement);

				// fire
				oHandlerManager.postEvent(oHtmlAmlCreateNextChildHandletEvent);
			}
		}
	}


}

package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveHtmlAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * HtmlAmlRemoveHtmlAttributeHandlet, Handles the
 *	<u>HtmlAmlRemoveHtmlAttributeHandletEvent</u>
 *
 *	This class responds to the
 *	<u>HtmlAmlRemoveHtmlAttributeHandletEvent</u> events.
**/
public class	HtmlAmlRemoveHtmlAttributeHandlet
	extends		HtmlAmlHandlet
{
// Class Vars

/**
 * The HtmlElement.
**/
protected HtmlElement	oHtmlElement;

/**
 * The Html name
**/
protected String	sHtmlName;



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
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlAttributeHandletEvent");
			oEvents.addElement(oHtmlEventDescriptor);
		}

		return oEvents;
	}

	/**
	 * Return the relevance
	**/
	// public long htmlAmlRelevance() inherited
	public long	htmlAmlRelevance()
	{
		long	lCurrentHtmlAmlRelevance = 0;

		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributeHandletEvent)
		{
			// recreate the event
			HtmlAmlRemoveHtmlAttributeHandletEvent oAddAttributeHandletEvent = (HtmlAmlRemoveHtmlAttributeHandletEvent)oCurrentEvent;

			// set the local vars
			oHtmlElement = oAddAttributeHandletEvent.getHtmlElement();
			// The element and name are captured here for handleEventNow, so relevance must run for
			// the same event first.
			sHtmlName = oAddAttributeHandletEvent.getHtmlName();

			// Removal happens only in handleEventNow. Nothing is done on the asynchronous
			// handleEvent path.
			lCurrentHtmlAmlRelevance = 20L;
		}

		return lCurrentHtmlAmlRelevance;
	}



	/**
	 * Root Event Handler.
	**/
	// public void handleEventNow() inherited
	public void	handleEventNow()
						throws HandlerError
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributeHandletEvent)
		{
			// remove our attribute
			oHtmlElement.removeHtmlAttribute(sHtmlName);
		}
	}


}

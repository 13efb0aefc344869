package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * HtmlAmlRemoveHtmlElementHandlet.java,
 *
 *	On removal of a Child Element from a parent Element, we call this handler to
 *	remove the child branch out of our html tree.
**/
public class	HtmlAmlRemoveHtmlElementHandlet
	extends		HtmlAmlHandlet
{
/**
 * The parent the child branch is taken out of.
 */
protected HtmlElement	oHtmlElement;
/**
 * The root of the branch to remove.
 */
protected HtmlElement	oChildHtmlElement;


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
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlElementHandletEvent");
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
		if(oCurrentEvent instanceof HtmlAmlRemoveHtmlElementHandletEvent)
		{
			// recreate the event
			HtmlAmlRemoveHtmlElementHandletEvent oRemoveChildEvent = (HtmlAmlRemoveHtmlElementHandletEvent)oCurrentEvent;

			// set the local vars
			oHtmlElement = oRemoveChildEvent.getHtmlElement();
			// Both elements come from the event during the relevance check. handleEventNow uses
			// whatever the last matching event set.
			oChildHtmlElement = oRemoveChildEvent.getChildHtmlElement();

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
		if(oCurrentEvent instanceof HtmlAmlRemoveHtmlElementHandletEvent)
		{
			// Removal happens only on the handleEventNow path.
			try
			{
				// remove our child element
				oHtmlElement.removeHtmlElement(oChildHtmlElement);
			}
			catch(HtmlElementNotFoundException we)
			{
				// A child not found under the parent is rethrown as a HandlerError wrapping the
				// original exception. This way it fits the HandlerError that handleEventNow
				// declares.
				throw new HandlerError(we);
			}
		}
	}





}

package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlElementStylePathHandletEvent;

/**
 * HtmlAmlElementStylePathHandlet.java,
 *	This abstract handlet is simply provides a nicer interface to the very
 *	common need for implementors to get at the HtmlElement. We simply do the
 *	checks and the casts and do the call to the honeslty supper virtual
 *	<u>handleElementStylePathEvent()</u> method.
 * We ask for the <u>htmlAmlElementStylePathRelevance()</u> to know when to run
 *	that virtual method.
**/
public abstract class	HtmlAmlElementStylePathHandlet
	extends		HtmlAmlStylePathHandlet
{

/**
 * Set from the event just before the handleElementStylePath methods run. It still holds the
 * previous event's element while relevance is being asked.
 */
protected HtmlElement	oHtmlElement;

// public Vector getEvents() inherited


	/**
	 * Return the relevance.
	**/
	// public long htmlAmlStylePathRelevance() inherited
	public long	htmlAmlStylePathRelevance()
	{
		long	lCurrentHtmlAmlPathRelevance = 0;

		// Only element style path events reach the subclass relevance. For any other event the
		// result is 0 without asking the subclass.
		if(oCurrentEvent instanceof HtmlAmlElementStylePathHandletEvent)
		{
			// Subclasses must not read oHtmlElement here, because it is only refreshed in the
			// handle methods.
			lCurrentHtmlAmlPathRelevance = htmlAmlElementStylePathRelevance();
		}

		return lCurrentHtmlAmlPathRelevance;
	}


	/**
	 * The supper virtual Relevance.
	**/
	public abstract long	htmlAmlElementStylePathRelevance();


	/**
	 * Root Event Handler.
	**/
	// public void handleStylePathEvent() inherited
	public void	handleStylePathEvent()
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlElementStylePathHandletEvent)
		{
			// recreate the event
			HtmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (HtmlAmlElementStylePathHandletEvent)oCurrentEvent;

			// get the HtmlElement
			oHtmlElement = oElementPathHandletEvent.getHtmlElement();

			// handle it
			handleElementStylePathEvent();
		}
	}


	/**
	 * Supper Event Handler.
	**/
	public void	handleElementStylePathEvent()
	{
		// empty
	}



	/**
	 * Root Event Handler.
	**/
	// public void handleStylePathEventNow() inherited
	public void	handleStylePathEventNow()
						throws HandlerError
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlElementStylePathHandletEvent)
		{
			// recreate the event
			HtmlAmlElementStylePathHandletEvent oElementPathHandletEvent = (HtmlAmlElementStylePathHandletEvent)oCurrentEvent;

			// get the HtmlElement
			oHtmlElement = oElementPathHandletEvent.getHtmlElement();

			// handle it
			handleElementStylePathEventNow();
		}
	}


	/**
	 * Supper Event Handler.
	**/
	public void	handleElementStylePathEventNow()
							throws HandlerError
	{
		// empty
	}

}

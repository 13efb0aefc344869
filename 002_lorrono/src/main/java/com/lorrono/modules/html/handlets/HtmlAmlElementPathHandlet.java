package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlElementPathHandletEvent;

/**
 * HtmlAmlElementPathHandlet.java,
 *	This abstract handlet is simply provides a nicer interface to the very
 *	common need for implementors to get at the HtmlElement. We simply do the
 *	checks and the casts and do the call to the honeslty supper virtual
 *	<u>handleElementPathEvent()</u> method.
 * We ask for the <u>htmlAmlElementPathRelevance()</u> to know when to run that
 *	virtual method.
**/
public abstract class	HtmlAmlElementPathHandlet
	extends		HtmlAmlPathHandlet
{

/**
 * Set from the event just before the handleElementPath methods run. It still holds the previous
 * event's element while relevance is being asked.
 */
protected HtmlElement	oHtmlElement;

// public Vector getEvents() inherited


	/**
	 * Return the relevance.
	**/
	// public long htmlAmlPathRelevance() inherited
	public long	htmlAmlPathRelevance()
	{
		long	lCurrentHtmlAmlPathRelevance = 0;

		// Only element path events reach the subclass relevance. For any other event the result is
		// 0 without asking the subclass.
		if(oCurrentEvent instanceof HtmlAmlElementPathHandletEvent)
		{
			// Subclasses must not read oHtmlElement here, because it is only refreshed in the
			// handle methods.
			lCurrentHtmlAmlPathRelevance = htmlAmlElementPathRelevance();
		}

		return lCurrentHtmlAmlPathRelevance;
	}


	/**
	 * The supper virtual Relevance.
	**/
	public abstract long	htmlAmlElementPathRelevance();


	/**
	 * Root Event Handler.
	**/
	// public void handlePathEvent() inherited
	public void	handlePathEvent()
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlElementPathHandletEvent)
		{
			// recreate the event
			HtmlAmlElementPathHandletEvent oElementPathHandletEvent = (HtmlAmlElementPathHandletEvent)oCurrentEvent;

			// get the HtmlElement
			oHtmlElement = oElementPathHandletEvent.getHtmlElement();

			// handle it
			handleElementPathEvent();
		}
	}


	/**
	 * Supper Event Handler.
	**/
	public void	handleElementPathEvent()
	{
		// empty
	}



	/**
	 * Root Event Handler.
	**/
	// public void handlePathEventNow() inherited
	public void	handlePathEventNow()
						throws HandlerError
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlElementPathHandletEvent)
		{
			// recreate the event
			HtmlAmlElementPathHandletEvent oElementPathHandletEvent = (HtmlAmlElementPathHandletEvent)oCurrentEvent;

			// get the HtmlElement
			oHtmlElement = oElementPathHandletEvent.getHtmlElement();

			// handle it
			handleElementPathEventNow();
		}
	}


	/**
	 * Supper Event Handler.
	**/
	public void	handleElementPathEventNow()
							throws HandlerError
	{
		// empty
	}

}

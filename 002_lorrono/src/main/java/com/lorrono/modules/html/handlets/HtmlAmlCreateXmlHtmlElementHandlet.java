package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * HtmlAmlCreateXmlHtmlElementHandlet.java, This handler reponds to a request to
 *	create an html element from the template by name. It neeeds to add the
 *	html name space to the the name and then create a new request. It
 *	packages two requests and bridges the gap between them.
 *
**/
public class	HtmlAmlCreateXmlHtmlElementHandlet
	extends		HtmlAmlPathHandlet
{
// The Html Element path prefix
public static final String	HTML_PATH	= "com.lorrono.html.Html";





// The Html Element name
private String	sHtmlName;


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
			HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateXmlHtmlElementHandletEvent");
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
		long	lCurrentHtmlAmlRelevance = 0;

		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlCreateXmlHtmlElementHandletEvent)
		{
			// recreate the event
			HtmlAmlCreateXmlHtmlElementHandletEvent oCreateElementEvent = (HtmlAmlCreateXmlHtmlElementHandletEvent)oCurrentEvent;

			// set the var
			sHtmlName = oCreateElementEvent.getHtmlName();

			// The name stored here is bare. handlePathEventNow prefixes HTML_PATH in place, so
			// "Table" becomes "com.lorrono.html.HtmlTable". Because the field itself is changed,
			// relevance must run again before each handle call, or the prefix is added twice.
			lCurrentHtmlAmlRelevance = 20L;
		}

		return lCurrentHtmlAmlRelevance;
	}


	/**
	 * Root Event Handler.
	**/
	// public void handlePathEventNow() inherited
	public void	handlePathEventNow()
						throws HandlerError
	{
		// Fire for this event
		if(oCurrentEvent instanceof HtmlAmlCreateXmlHtmlElementHandletEvent)
		{
			// add the html name space
			sHtmlName = HTML_PATH + sHtmlName;


			// The original event is kept so the result of the nested request can be written back
			// to it.
			HtmlAmlCreateXmlHtmlElementHandletEvent oCreateXmlHtmlElementEvent = (HtmlAmlCreateXmlHtmlElementHandletEvent)oCurrentEvent;

			// create the new one
			HtmlAmlCreateHtmlElementHandletEvent oCreateHtmlElementEvent = new HtmlAmlCreateHtmlElementHandletEvent(sHtmlName);

			// fire
			oHandlerManager.postEventNow(oCreateHtmlElementEvent);

			// set result into the orginal
			HtmlElement oHtmlElement = oCreateHtmlElementEvent.getHtmlElement();

			// The nested event is posted with postEventNow, so its element is ready by this point.
			// Copying it onto the original lets whoever posted that event read the element from
			// it.
			oCreateXmlHtmlElementEvent.setHtmlElement(oHtmlElement);
		}
	}


}

package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeResetException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlResetJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlResetJHtmlTextHandletEvent by resetting the
 * text of the specified JHtmlElement.
 *
 * @see JHtmlAmlResetJHtmlTextHandletEvent
 *
 */
public class JHtmlAmlResetJHtmlTextHandlet extends JHtmlAmlHandlet
{
	//
	// Instance Variables.
	//

	protected JHtmlElement oJHtmlElement;


	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlResetJHtmlTextHandletEvent" );

		// Add to collection of event descriptors.
		events.addElement( eventDescriptor );

		return events;
	}


	/**
	 * Get the handlet relevance for the current event.
	 * @return the relevance (0 -none to 100 definitive)
	 */
	public long jhtmlAmlRelevance ()
	{
		long currentJHtmlAmlRelevance = 0;

		if (oCurrentEvent instanceof JHtmlAmlResetJHtmlTextHandletEvent)
		{
			// Caches the target element for handleEventNow; relevance must run first for the same
			// event.
			JHtmlAmlResetJHtmlTextHandletEvent setJHtmlTextEvent = (JHtmlAmlResetJHtmlTextHandletEvent)oCurrentEvent;

			// Get the event data.
			oJHtmlElement = setJHtmlTextEvent.getJHtmlElement();

			// Return some relevance.
			currentJHtmlAmlRelevance = 20;

		}

		return currentJHtmlAmlRelevance;
	}


	/**
	 * Handle the current event.
	 */
	public void handleEventNow ()
		throws
			HandlerError
	{
		if (oCurrentEvent instanceof JHtmlAmlResetJHtmlTextHandletEvent)
		{
			try
			{
				// The element is the one cached at relevance time, not read again from the event.
				oJHtmlElement.resetText();
			}
			catch (JHtmlTextCannotBeResetException we)
			{
				// An element whose text cannot be reset surfaces as a HandlerError to whoever
				// posted the event.
				throw new HandlerError( we );
			}

		}
	}

}

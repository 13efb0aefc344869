package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlSetJHtmlTextHandletEvent by setting the specified
 * JHtmlText into the specified JHtmlElement.
 *
 * @see JHtmlAmlSetJHtmlTextHandletEvent
 *
 */
public class JHtmlAmlSetJHtmlTextHandlet extends JHtmlAmlHandlet
{
	//
	// Instance Variables.
	//

	protected String sJHtmlText;
	protected JHtmlElement oJHtmlElement;


	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetJHtmlTextHandletEvent" );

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

		if (oCurrentEvent instanceof JHtmlAmlSetJHtmlTextHandletEvent)
		{
			JHtmlAmlSetJHtmlTextHandletEvent setJHtmlTextEvent = (JHtmlAmlSetJHtmlTextHandletEvent)oCurrentEvent;

			// Get the event data.
			oJHtmlElement = setJHtmlTextEvent.getJHtmlElement();
			// Element and text are both captured at relevance time and used by handleEventNow, so
			// relevance must run first for the same event.
			sJHtmlText = setJHtmlTextEvent.getJHtmlText();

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
		if (oCurrentEvent instanceof JHtmlAmlSetJHtmlTextHandletEvent)
		{
			try
			{
				// The element is the one cached at relevance time.
				oJHtmlElement.setText( sJHtmlText );
			}
			catch (JHtmlTextCannotBeSetException we)
			{
				// Text that cannot be set surfaces as a HandlerError to whoever posted the event.
				throw new HandlerError( we );
			}

		}
	}

}

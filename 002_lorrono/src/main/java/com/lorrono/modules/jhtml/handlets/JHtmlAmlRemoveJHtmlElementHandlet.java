package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlRemoveJHtmlElementHandletEvent by removing
 * the child JHtmlElement from the specified JHtmlElement.
 *
 * @see JHtmlAmlRemoveJHtmlElementHandletEvent
 *
 */
public class JHtmlAmlRemoveJHtmlElementHandlet extends JHtmlAmlHandlet
{
	//
	// Instance Variables.
	//

	protected JHtmlElement oJHtmlElement;
	/**
	 * Both fields are filled by jhtmlAmlRelevance from the current event and read by
	 * handleEventNow, so relevance must run for an event before it is handled.
	 */
	protected JHtmlElement oChildJHtmlElement;


	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveJHtmlElementHandletEvent" );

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

		// Any other event type gets relevance 0 and leaves the fields as they were.
		if (oCurrentEvent instanceof JHtmlAmlRemoveJHtmlElementHandletEvent)
		{
			JHtmlAmlRemoveJHtmlElementHandletEvent removeChildEvent = (JHtmlAmlRemoveJHtmlElementHandletEvent) oCurrentEvent;

			// Get the event data.
			oJHtmlElement = removeChildEvent.getJHtmlElement();
			oChildJHtmlElement = removeChildEvent.getChildJHtmlElement();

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
		if (oCurrentEvent instanceof JHtmlAmlRemoveJHtmlElementHandletEvent)
		{
			try
			{
				// Re-direct to the JHtmlElement, from which to remove the child.
				oJHtmlElement.removeJHtmlElement( oChildJHtmlElement );
			}

			catch (JHtmlElementNotFoundException we)
			{
				// A child that is not under the element becomes a HandlerError rather than a
				// silent no-op.
				throw new HandlerError( we );
			}

		}
	}

}

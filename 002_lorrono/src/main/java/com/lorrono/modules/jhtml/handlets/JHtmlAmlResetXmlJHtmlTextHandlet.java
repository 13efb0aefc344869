package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlTextStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlResetJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlResetXmlJHtmlTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlResetXmlJHtmlTextHandletEvent by
 * resetting the JHtmlText using a JHtmlAmlResetJHtmlTextHandletEvent posted for handling.
 *
 * @see JHtmlAmlResetXmlJHtmlTextHandletEvent JHtmlAmlResetJHtmlTextHandletEvent
 *
 */
public class JHtmlAmlResetXmlJHtmlTextHandlet extends JHtmlAmlElementPathHandlet
{

	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlResetXmlJHtmlTextHandletEvent" );

		// Add to collection of event descriptors.
		events.addElement( eventDescriptor );

		return events;
	}


	/**
	 * Get the handlet relevance for the current event.
	 * @return the relevance (0 -none to 100 definitive)
	 */
	public long jhtmlAmlElementPathRelevance ()
	{
		long currentJHtmlAmlRelevance = 0;

		if (oCurrentEvent instanceof JHtmlAmlResetXmlJHtmlTextHandletEvent)
		{
			// No data is taken from this event; the element acted on is the inherited
			// oJHtmlElement.
			JHtmlAmlResetXmlJHtmlTextHandletEvent setJHtmlTextEvent = (JHtmlAmlResetXmlJHtmlTextHandletEvent)oCurrentEvent;

			// Return some relevance.
			currentJHtmlAmlRelevance = 20;

		}

		return currentJHtmlAmlRelevance;
	}


	/**
	 * Handle the current event.
	 */
	public void handleElementPathEventNow ()
		throws
			HandlerError
	{
		if (oCurrentEvent instanceof JHtmlAmlResetXmlJHtmlTextHandletEvent)
		{
			// Work out the memory freed, if this is a presentation element.
			long removeMemory = 0;

			if (JHtmlAmlElementUtils.isPresentationElement( oHandlerManager, oJHtmlElement ))
			{
				try
				{
					// The text is measured before the reset is posted. If no text is set, the
					// catch leaves removeMemory at 0, but the reset and state update still run.
					String contents = oJHtmlElement.getText();
					removeMemory += contents.getBytes().length;
				}
				catch (JHtmlTextNotSetException je)
				{
					// Ignore.
				}
			}

			// The model reset, the state update and the memory credit are posted in that order.
			JHtmlAmlResetJHtmlTextHandletEvent resetJHtmlTextEvent = new JHtmlAmlResetJHtmlTextHandletEvent( oJHtmlElement );
			oHandlerManager.postEventNow( resetJHtmlTextEvent );

			// Update the state.
			JHtmlAmlRemoveJHtmlTextStateHandlerEvent removeJHtmlTextStateEvent = new JHtmlAmlRemoveJHtmlTextStateHandlerEvent(
				oCurrentAmlPath, oJHtmlElement );
			oHandlerManager.postEventNow( removeJHtmlTextStateEvent );

			// Update the memory.
			if (removeMemory != 0)
			{
				JHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new JHtmlAmlRemoveCurrentMemoryHandlerEvent( oCurrentAmlPath, removeMemory );
				oHandlerManager.postEventNow( removeCurrentMemoryEvent );
			}

			// Throw an exception if we have insufficient memory.
			if (!JHtmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ))
				throw new HandlerError( new JHtmlAmlInsufficientMemoryException() );

		}
	}

}

package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.JHtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent by creating a new
 * JHtmlAmlRemoveJHtmlAttributeHandletEvent and posting it for handling.
 *
 * @see JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent JHtmlAmlRemoveJHtmlAttributeHandletEvent
 *
 */
public class JHtmlAmlRemoveXmlJHtmlAttributeHandlet extends JHtmlAmlElementPathHandlet
{
	//
	// Instance Variables.
	//

	protected String sJHtmlName;
	/**
	 * Filled by jhtmlAmlElementPathRelevance and read by handleElementPathEventNow, so relevance
	 * must be computed for the same event first.
	 */
	protected String sJHtmlValue;


	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent" );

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

		if (oCurrentEvent instanceof JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent)
		{
			JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent removeAttributeEvent = (JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent) oCurrentEvent;

			// Get the event data.
			sJHtmlName = removeAttributeEvent.getJHtmlName();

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
		if (oCurrentEvent instanceof JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent)
		{
			// Work out the memory freed, if this is a presentation element.
			long removeMemory = 0;

			// Freed memory is only counted for presentation elements; for any other element
			// removeMemory stays 0 and no memory event is posted.
			if (JHtmlAmlElementUtils.isPresentationElement( oHandlerManager, oJHtmlElement ))
			{
				// The value is read before the removal event is posted, because after the removal
				// the attribute can no longer be measured.
				String value = oJHtmlElement.getJHtmlAttributeValue( sJHtmlName );
				String contents = JHtmlAttributes.getContents( sJHtmlName, value );

				// This counts bytes in the platform default charset, not characters, so a
				// non-ASCII character can add more than one.
				removeMemory = contents.getBytes().length;
			}

			//
			// Re-route the event via the JHtml model.
			//

			JHtmlAmlRemoveJHtmlAttributeHandletEvent removeJHtmlAttributeEvent = new JHtmlAmlRemoveJHtmlAttributeHandletEvent( oJHtmlElement, sJHtmlName );
			// The order is model removal, then state update, then the memory credit.
			oHandlerManager.postEventNow( removeJHtmlAttributeEvent );

			// Update the state.
			JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent removeJHtmlAttributeStateEvent = new JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent(
				oCurrentAmlPath, oJHtmlElement, sJHtmlName );
			// The sufficiency check below runs even when nothing was freed, so this removal can
			// still end in an insufficient-memory error.
			oHandlerManager.postEventNow( removeJHtmlAttributeStateEvent );

			// Update the memory.
			if (removeMemory != 0)
			{
				// The freed byte count is credited to the current AML path.
				JHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new JHtmlAmlRemoveCurrentMemoryHandlerEvent( oCurrentAmlPath, removeMemory );
				oHandlerManager.postEventNow( removeCurrentMemoryEvent );
			}

			// Throw an exception if we have insufficient memory.
			if (!JHtmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ))
				throw new HandlerError( new JHtmlAmlInsufficientMemoryException() );

		}
	}

}

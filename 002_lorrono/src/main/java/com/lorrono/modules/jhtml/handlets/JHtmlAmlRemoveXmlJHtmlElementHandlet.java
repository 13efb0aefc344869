package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.exceptions.JHtmlElementIndexOutOfBoundsException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlRemoveXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A Jhtml Handlet (Event implementation) which handles a JHtmlAmlRemoveXmlJHtmlElementHandletEvent by posting
 * a JHtmlAmlRemoveJHtmlElementHandletEvent for the current JHtmlElement, or, if there is none, by resetting
 * the top JHtmlElement and removing the child container.
 *
 * @see JHtmlAmlRemoveXmlJHtmlElementHandletEvent JHtmlAmlRemoveJHtmlElementHandletEvent
 *
 */
public class JHtmlAmlRemoveXmlJHtmlElementHandlet extends JHtmlAmlElementPathHandlet
{
	//
	// Instance Variables.
	//

	protected JHtmlElement oChildJHtmlElement;


	/**
	 * Get the handled event descriptors.
	 *
	 * @return the vector of descriptors
	 */
	public Vector getEvents ()
	{
		Vector events = new Vector ();

		JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveXmlJHtmlElementHandletEvent" );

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

		if (oCurrentEvent instanceof JHtmlAmlRemoveXmlJHtmlElementHandletEvent)
		{
			JHtmlAmlRemoveXmlJHtmlElementHandletEvent addChildEvent = (JHtmlAmlRemoveXmlJHtmlElementHandletEvent)oCurrentEvent;

			// Get the event data.
			oChildJHtmlElement = addChildEvent.getChildJHtmlElement();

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
		if (oCurrentEvent instanceof JHtmlAmlRemoveXmlJHtmlElementHandletEvent)
		{
			// A null element means the child sits at the top. The top element is reset and its
			// container dropped, with no memory accounting and no sufficiency check on this
			// branch.
			if (oJHtmlElement == null)
			{
				// Reset the top-most Jhtml element.
				JHtmlAmlResetTopJHtmlElementStateHandlerEvent resetTopJHtmlElementEvent =
					new JHtmlAmlResetTopJHtmlElementStateHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEventNow( resetTopJHtmlElementEvent );

				// Remove the child Jhtml element container.
				JHtmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent = new JHtmlAmlRemoveChildContainerHandlerEvent( oCurrentAmlPath, oChildJHtmlElement );
				oHandlerManager.postEventNow( removeChildContainerEvent );
			}
			else
			{
				// Work out the memory freed, if this is a presentation element.
				long removeMemory = 0;

				if (JHtmlAmlElementUtils.isPresentationElement( oHandlerManager, oJHtmlElement ))
				{
					// The child's contents are measured before the removal is posted, and only
					// when the parent is a presentation element.
					String contents = oChildJHtmlElement.getContents();
					removeMemory += contents.getBytes().length;
				}

				//
				// Re-route the event via the JHtml model.
				//

				JHtmlAmlRemoveJHtmlElementHandletEvent removeJHtmlElementEvent = new JHtmlAmlRemoveJHtmlElementHandletEvent( oJHtmlElement, oChildJHtmlElement );
				// The model removal, state update and memory credit are posted in that order, all
				// before the presentation wrappers are removed.
				oHandlerManager.postEventNow( removeJHtmlElementEvent );

				// Update the state.
				JHtmlAmlRemoveJHtmlElementStateHandlerEvent removeJHtmlElementStateEvent = new JHtmlAmlRemoveJHtmlElementStateHandlerEvent(
					oCurrentAmlPath, oChildJHtmlElement );
				oHandlerManager.postEventNow( removeJHtmlElementStateEvent );

				// Update the memory.
				if (removeMemory != 0)
				{
					JHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new JHtmlAmlRemoveCurrentMemoryHandlerEvent( oCurrentAmlPath, removeMemory );
					oHandlerManager.postEventNow( removeCurrentMemoryEvent );
				}

				//
				// Now remove the Jhtml element wrappers.
				//

				// Speeed up if no children, just remove it's presentation element.
				if (oChildJHtmlElement.getNumberElements() == 0)
				{
					// A child with no children has a single wrapper, so the table lookup and
					// recursion are skipped.
					JHtmlAmlElementUtils.removePresentationElement( oHandlerManager, oChildJHtmlElement );
				}
				// Otherwise recurse to remove the presentation elements of all children.
				else
				{
					// The table is fetched once and passed down the whole recursion.
					Hashtable jhtmlElements = JHtmlAmlElementUtils.getPresentationElements( oHandlerManager );

					removePresentationElements( jhtmlElements, oChildJHtmlElement );
				}

				// Throw an exception if we have insufficient memory.
				if (!JHtmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ))
					throw new HandlerError( new JHtmlAmlInsufficientMemoryException() );

			}

		}
	}



	/**
	 * Removes the presentation entry of the element and then of each descendant, depth first. A
	 * null element ends that branch, and a child index that fails is skipped so the remaining
	 * siblings are still visited.
	 */
	void removePresentationElements (Hashtable jhtmlElements, JHtmlElement jhtmlElement)
	{
		if (jhtmlElement != null)
		{
			JHtmlAmlElementUtils.removePresentationElement( jhtmlElements, jhtmlElement );

			// Recurse.
			int numberElements = jhtmlElement.getNumberElements();

			// The child count is read once before the loop, so later index failures fall to the
			// catch below.
			for (int i=0; i<numberElements; i++)
			{
				try
				{
					JHtmlElement childJHtmlElement = jhtmlElement.jhtmlElementAt( i );

					// Recurse.
					removePresentationElements( jhtmlElements, childJHtmlElement );
				}
				catch (JHtmlElementIndexOutOfBoundsException je)
				{
					// Ignore.
				}
			}
		}
	}

}

package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Removes a child element under the current path. When there is no parent element, the child is
 * treated as the top element: the top is reset and the child is detached as a container.
 */
public class HtmlAmlRemoveXmlHtmlElementHandlet
extends HtmlAmlElementPathHandlet
{

/*
// Attributes
*/

	protected HtmlElement oChildHtmlElement;

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveXmlHtmlElementHandletEvent");
			events.addElement(eventDescriptor);

	// Return something
		return events;
	}


/*
// Relevance
*/


	public long htmlAmlElementPathRelevance()
	{
		long currentHtmlAmlRelevance = 0;

		// Relevance 20 claims the event. The child is stored here because the response step reads
		// this field.
		if(oCurrentEvent instanceof HtmlAmlRemoveXmlHtmlElementHandletEvent)
		{
		// permit the handler
			currentHtmlAmlRelevance = 20;

		// cast the event to the correct type
			HtmlAmlRemoveXmlHtmlElementHandletEvent addChildEvent = (HtmlAmlRemoveXmlHtmlElementHandletEvent)oCurrentEvent;

		// set it as current
			this.oChildHtmlElement = addChildEvent.getChildHtmlElement();
		}

		return(currentHtmlAmlRelevance);
	}


/*
// Response
*/

	public void handleElementPathEventNow()
		throws HandlerError
	{
	// only on the right one
		if(oCurrentEvent instanceof HtmlAmlRemoveXmlHtmlElementHandletEvent)
		{
		// is there a parent?
			if(this.oHtmlElement == null)
			{
			// reset the top element
				HtmlAmlResetTopHtmlElementStateHandlerEvent resetTopHtmlElementEvent = new HtmlAmlResetTopHtmlElementStateHandlerEvent(oCurrentAmlPath);
					// The top is reset before the child container is removed. This branch frees no
					// memory and runs no memory check.
					oHandlerManager.postEventNow(resetTopHtmlElementEvent);

			// remove the other as a child
				HtmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent = new HtmlAmlRemoveChildContainerHandlerEvent(oCurrentAmlPath,
																																oChildHtmlElement);
					oHandlerManager.postEventNow(removeChildContainerEvent);
			}
			else
			{
			// remove memory
				long removeMemory = 0;

			// if this is a presentation element, count the memory it frees
				if(HtmlAmlElementUtils.isPresentationElement(oHandlerManager,oHtmlElement) == true)
				{
				// what's in the current element??
					String contents = oChildHtmlElement.getContents();

				// count the contents
					removeMemory += contents.getBytes().length;
				}

			// remove the child element
				HtmlAmlRemoveHtmlElementHandletEvent removeHtmlElementEvent = new HtmlAmlRemoveHtmlElementHandletEvent(oHtmlElement,
																															oChildHtmlElement);
				// The child's whole contents were sized above, before this removal is posted.
				oHandlerManager.postEventNow(removeHtmlElementEvent);

			// remove the state
				HtmlAmlRemoveHtmlElementStateHandlerEvent removeHtmlElementStateEvent = new HtmlAmlRemoveHtmlElementStateHandlerEvent(oCurrentAmlPath,
																															oChildHtmlElement);
				oHandlerManager.postEventNow(removeHtmlElementStateEvent);

			// only if memory was freed
				if(removeMemory != 0)
				{
				// remove memory
					HtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new HtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath,
																																	removeMemory);
					// A zero count posts nothing, so a non-presentation parent leaves the memory
					// total unchanged.
					oHandlerManager.postEventNow(removeCurrentMemoryEvent);
				}


			// presentation elements
			// get all element and their children

				if(oChildHtmlElement.getNumberElements() == 0)
				{
				// just remove this one's
					HtmlAmlElementUtils.removePresentationElement(oHandlerManager,
																	oChildHtmlElement);
				}
				else
				{
				// get the presentation elements
					Hashtable htmlElements = HtmlAmlElementUtils.getPresentationElements(oHandlerManager);

				// remove the root and its children
					removePresentationElements(htmlElements,
												oChildHtmlElement);
				}

			// is this an insufficient memory condition?
				if(HtmlAmlElementUtils.isSufficientMemory(oHandlerManager,oCurrentAmlPath) == false)
				{
					// Memory is checked only after the element, its state and its presentation
					// entries are all removed. A failure then cannot leave those steps half done.
					throw new HandlerError(new com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException());
				}
			}
		}
	}


	/**
	 * Removes the element and every descendant from the presentation-element table, depth first. A
	 * null element is ignored. For example, a child with two leaf children removes three entries.
	 */
	void removePresentationElements(Hashtable htmlElements,
									HtmlElement htmlElement)
	{
		if(htmlElement != null)
		{
		// remove the element
			HtmlAmlElementUtils.removePresentationElement(htmlElements,
															htmlElement);

		// recurse
			int i;
			// The count is read once. Children are only read here, not removed, so the indices
			// stay valid throughout the loop.
			int numberElements = htmlElement.getNumberElements();

			for(i=0;i<numberElements;i++)
			{
				// An index failure skips only that child's subtree, and the loop goes on with the
				// next index.
				try
				{
				// remove all the children
					HtmlElement childHtmlElement = (HtmlElement)htmlElement.htmlElementAt(i);

				// go recursive
					removePresentationElements(htmlElements,
												childHtmlElement);
				}
			// can't (shouldn't) happen, but...
				catch(HtmlElementIndexOutOfBoundsException je){}
			}
		}
	}

}

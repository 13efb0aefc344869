package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;

public class XHtmlAmlAddXmlXHtmlElementHandlet extends XHtmlAmlElementPathHandlet
{


	//	state
	protected XHtmlElement oChildXHtmlElement;
	/**
	 * Set during relevance and passed unchanged as the insert position of the child.
	 */
	protected int iChildIndex;


	// #### getEvents ##########################################
	/**
	 * <p>getEvents method</p>
	 *
	 * @return events.
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		events.addElement(new XHtmlEventDescriptor("XHtmlAmlAddXmlXHtmlElementHandletEvent"));

		return events;
	}


	// #### xhtmlAmlElementPathRelevance ##########################################
	/**
	 * <p>xhtmlAmlElementPathRelevance method</p>
	 *
	 * @return currentXHtmlAmlRelevance
	 */
	public long xhtmlAmlElementPathRelevance()
	{
		long currentXHtmlAmlRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlAddXmlXHtmlElementHandletEvent)
		{
			XHtmlAmlAddXmlXHtmlElementHandletEvent addChildEvent = (XHtmlAmlAddXmlXHtmlElementHandletEvent)oCurrentEvent;

			//	child xhtml element
			oChildXHtmlElement = addChildEvent.getChildXHtmlElement();

			//	child element index
			iChildIndex = addChildEvent.getChildIndex();

			currentXHtmlAmlRelevance = 20;
		}

		return currentXHtmlAmlRelevance;
	}


	// #### handleElementPathEventNow ##################################################
	/**
	 * <p>handleElementPathEventNow method<p>
	 */
	public void handleElementPathEventNow()
	throws HandlerError
	{
		// A null element means there is no parent at this path. The child becomes the top element
		// with its own child container, and no memory is counted or checked.
		if (oCurrentEvent instanceof XHtmlAmlAddXmlXHtmlElementHandletEvent)
		{
			//	if null xhtml element
			if (oXHtmlElement == null)
			{
				//	establish as top element
				XHtmlAmlSetTopXHtmlElementStateHandlerEvent setTopXHtmlElementEvent = new XHtmlAmlSetTopXHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildXHtmlElement);
				oHandlerManager.postEventNow(setTopXHtmlElementEvent);

				//	establish chid container
				XHtmlAmlAddChildContainerHandlerEvent addChildContainerEvent = new XHtmlAmlAddChildContainerHandlerEvent(oCurrentAmlPath, oChildXHtmlElement);
				oHandlerManager.postEventNow(addChildContainerEvent);
			}
			//	else non null xhtml element
			else
			{
				//	check for tail and contents.
				boolean addTailMemory = false;
				// CHECK COUNT.
				if (oXHtmlElement.getNumberElements() == 0)
				{
					// TAIL.
					addTailMemory = true;
				}

				//	add the child xhtml element
				XHtmlAmlAddXHtmlElementHandletEvent addXHtmlElementEvent = new XHtmlAmlAddXHtmlElementHandletEvent(oXHtmlElement, oChildXHtmlElement, iChildIndex);
				// addTailMemory was computed before this add because the count is nonzero
				// afterwards. A parent's tail is therefore counted only when its first child is
				// added.
				oHandlerManager.postEventNow(addXHtmlElementEvent);

				//	and add state (being the current child xhtml element)
				XHtmlAmlAddXHtmlElementStateHandlerEvent addXHtmlElementStateHandlerEvent = new XHtmlAmlAddXHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildXHtmlElement);
				oHandlerManager.postEventNow(addXHtmlElementStateHandlerEvent);

				// The test is on the parent. A child becomes a presentation element only under a
				// presentation parent.
				if (com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))
				{
					// ADD MEMORY.
					long addMemory = 0;

					// IF TAIL.
					if (addTailMemory)
					{
						// ADD TAIL.
						String tail = oXHtmlElement.getTail();
						// For example, a childless parent with a 4-byte tail and a child with 10
						// bytes of contents adds 14.
						addMemory += tail.getBytes().length;
					}
					// GET CHILD XHTML ELEMENT CONTENTS.
					String contents = oChildXHtmlElement.getContents();
					// ADD CONTENTS.
					addMemory += contents.getBytes().length;
					// ADD CHILD PRESENTATION ELEMENT MEMORY.
					if (addMemory != 0)
					{
						// Skipped when the tail and contents are both empty.
						XHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new XHtmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
						oHandlerManager.postEventNow(addCurrentMemoryEvent);
					}
					// if the new element has no children
					// then make it into a presentation element,
					// otherwise make it and all its descendants into presentation elements.
					if (oChildXHtmlElement.getNumberElements() == 0)
					{
						//	add child xhtml element as presentation element
						com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.addPresentationElement(oHandlerManager, oChildXHtmlElement);
					}
					else
					{
						// A leaf is registered directly. Otherwise the whole subtree is registered
						// into the shared table returned here.
						Hashtable xhtmlElements = com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.getPresentationElements(oHandlerManager);
						addPresentationElements(xhtmlElements, oChildXHtmlElement);
					}
				}

				// CHECK MEMORY.
				if (!com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath))
				{
					// THROW INSUFFICIENT MEMORY EXCEPTION.
					throw new HandlerError(new XHtmlAmlInsufficientMemoryException());
				}
			}
		}
	}


	// *** RECURSIVE METHOD: ADD PRESENTATION ELEMENTS. ***
	void addPresentationElements(Hashtable xhtmlElements, XHtmlElement xhtmlElement)
	{
		// Null children are skipped. Recursion depth equals the depth of the subtree.
		if (xhtmlElement != null)
		{
			// ADD PRESENTATION ELEMENT.
			com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils.addPresentationElement(xhtmlElements, xhtmlElement);

			// GET ELEMENT COUNT.
			int numberElements = xhtmlElement.getNumberElements();
			for (int i = 0; i < numberElements; i++)
			{
				// An index that fails is ignored, and the loop goes on with the next child.
				try
				{
					XHtmlElement childXHtmlElement = xhtmlElement.xhtmlElementAt(i);
					addPresentationElements(xhtmlElements, childXHtmlElement);
				}
				catch (com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException je)
				{
					//	should not happen
				}
			}
		}
	}
}

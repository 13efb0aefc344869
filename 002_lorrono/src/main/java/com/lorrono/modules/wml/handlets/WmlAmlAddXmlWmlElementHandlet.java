package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlElementCannotBeAddedException;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.HashMap;
import java.util.Vector;

/**
 * Adds the child wml element from the event under the current wml element, or makes it the top
 * element when there is no current one. It then updates the memory count and the presentation
 * elements, and fails if memory runs out.
 */
public class WmlAmlAddXmlWmlElementHandlet extends WmlAmlElementPathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlAddXmlWmlElementHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		persistent memory
	*/
	protected WmlElement oChildWmlElement;
	/**
	 * Insert position in the parent. LAST_ELEMENT_ID (-1) appends; any other value is passed to
	 * addWmlElementAt as is.
	 */
	protected int iChildIndex;

    private static final int LAST_ELEMENT_ID = -1;

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlElementPathRelevance()
	{
		long currentWmlAmlRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlAddXmlWmlElementHandletEvent )
		{
			WmlAmlAddXmlWmlElementHandletEvent addChildEvent = (WmlAmlAddXmlWmlElementHandletEvent)( oCurrentEvent );

			// persistent memory
			this.oChildWmlElement = addChildEvent.getChildWmlElement();
			// Kept in fields because handleElementPathEventNow reads the fields, not the event, so
			// this must run before handling.
			this.iChildIndex = addChildEvent.getChildIndex();

			currentWmlAmlRelevance = 20L;
		}

		return currentWmlAmlRelevance;
	}

	/*
		Handle the event now.
	*/
	public void handleElementPathEventNow() throws HandlerError
	{
		if( oCurrentEvent instanceof WmlAmlAddXmlWmlElementHandletEvent )
		{
			// if the current wml element is null...
			if( oWmlElement == null)
			{
		        // set this as the top wml element state,
				WmlAmlSetTopWmlElementStateHandlerEvent setTopWmlElementEvent = new WmlAmlSetTopWmlElementStateHandlerEvent( oCurrentAmlPath, this.oChildWmlElement );
				// With no current element the child becomes the top element and gets a child
				// container; this path adds no memory and runs no memory check.
				oHandlerManager.postEventNow( setTopWmlElementEvent );

				// add the child container
				WmlAmlAddChildContainerHandlerEvent addChildContainerEvent = 
					new WmlAmlAddChildContainerHandlerEvent( oCurrentAmlPath, this.oChildWmlElement );
				oHandlerManager.postEventNow( addChildContainerEvent );
			}
			else {
		        // Must be decided before the add, because after it the parent always has at least
		        // one child.
		        boolean addTailMemory = false;

				// get the current wml element - contruct the parent.
				// if the current wml element has no children...
				if( oWmlElement.getNumberElements() == 0 )
				{
					// remember that we added a new element, so that we need to add the tail.
					addTailMemory = true;
				}

				// specify that the parent contains the child wml element
				try
				{
                    if( iChildIndex == LAST_ELEMENT_ID ) {
		                oWmlElement.addWmlElement( this.oChildWmlElement );
                    }
                    else {
		                oWmlElement.addWmlElementAt( this.oChildWmlElement, iChildIndex );
                    }
				}
				catch( WmlElementCannotBeAddedException we )
				{
					// If the add fails, nothing is posted and no memory is counted.
					throw new WmlAmlHandlerError( we );
				}


				// dealing with presentation

				// if the current wml element is a presentation element
				if( WmlAmlElementUtils.isPresentationElement( oHandlerManager, oWmlElement ) )
				{
					// Example: a parent with tail length 6 gains its first child of contents
					// length 40, so 46 is added; a later sibling of length 40 adds only 40.
					long addMemory = 0L;
	
					// if the parent previously was not a parent...
					if (addTailMemory)
					{
						// add the tail memory
						addMemory += oWmlElement.getTailLength();
					}
	
					// entire child wml element is added so ...
	
					// add the child's contents length
					addMemory += (long) this.oChildWmlElement.getContentsLength();
		
					// Nothing is posted when there is nothing to add.
					if( addMemory != 0L )
					{
						WmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
							new WmlAmlAddCurrentMemoryHandlerEvent( oCurrentAmlPath, addMemory );
	
						oHandlerManager.postEventNow( addCurrentMemoryEvent );
					}
	
					// if the child is a leaf child...
					if( this.oChildWmlElement.getNumberElements() == 0 )
					{
						WmlAmlElementUtils.addPresentationElement( oHandlerManager, this.oChildWmlElement );

					}
					// otherwise the child has children
					else
					{
						// A child with children has its whole subtree registered in the shared
						// map.
						HashMap wmlElements = WmlAmlElementUtils.getPresentationElements( oHandlerManager );
						addPresentationElements( wmlElements, this.oChildWmlElement );
					}
				}
		
	
				// fail if the page no longer fits into the available memory
				if( ! WmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ) )
				{
					// Runs after the child is already added, so the error leaves it attached.
					throw new HandlerError( new WmlAmlInsufficientMemoryException() );
				}
			}
		}
	} 


	/*
		Adds the wml element and all its descendants as presentation elements.
	*/
	void addPresentationElements( HashMap wmlElements, WmlElement wmlElement )
	{
		// Null elements are skipped; a parent is registered before its descendants.
		if( wmlElement != null )
		{
			WmlAmlElementUtils.addPresentationElement( wmlElements, wmlElement );

			int numberElements = wmlElement.getNumberElements();
			for( int i = 0; i < numberElements; i++ )
			{
				// i stays below numberElements, so the out-of-bounds case is ignored.
				try
				{
					WmlElement childWmlElement = wmlElement.wmlElementAt( i );
					addPresentationElements( wmlElements, childWmlElement );
				}
				catch( WmlElementIndexOutOfBoundsException ex )
				{
					// never happens
				}
			}
		}
	}
}

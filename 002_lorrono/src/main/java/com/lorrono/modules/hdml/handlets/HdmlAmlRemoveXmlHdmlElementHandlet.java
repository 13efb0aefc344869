/*
 * Removes a child HDML element along an element path, with two cases chosen by whether a current
 * element exists. hdmlAmlElementPathRelevance scores HdmlAmlRemoveXmlHdmlElementHandletEvent at 20
 * and stores its child in oChildHdmlElement, which handleElementPathEventNow reads afterwards.
 * With no current element, the child's top state is reset and it is dropped as a child container.
 * Otherwise the handler measures the child's contents when the parent is a presentation element.
 * It posts the element removal, the state removal and a memory decrease, strips the child's
 * subtree from the presentation elements and checks the memory budget.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlResetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class HdmlAmlRemoveXmlHdmlElementHandlet extends HdmlAmlElementPathHandlet 
{

	/**
	 * Child to remove, copied from the event in the relevance check and kept until the next
	 * matching event replaces it.
	 */
	protected HdmlElement oChildHdmlElement;

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = 
			new HdmlEventDescriptor( "HdmlAmlRemoveXmlHdmlElementHandletEvent" );

		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlElementPathRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlRemoveXmlHdmlElementHandletEvent )
		{
			HdmlAmlRemoveXmlHdmlElementHandletEvent oHdmlAmlRemoveXmlHdmlElementHandletEvent = 
				(HdmlAmlRemoveXmlHdmlElementHandletEvent)oCurrentEvent;

			oChildHdmlElement = oHdmlAmlRemoveXmlHdmlElementHandletEvent.getChildHdmlElement();

			lCurrentHdmlAmlRelevance += 20;
		}

		return lCurrentHdmlAmlRelevance;
	}

	public void handleElementPathEventNow()
		throws HandlerError
	{

		if ( oCurrentEvent instanceof HdmlAmlRemoveXmlHdmlElementHandletEvent )
		{
			// A null current element means there is no parent to detach from, so only the
			// top-level state and child-container bookkeeping are updated; no memory is counted
			// and no presentation elements are removed in this branch.
			if ( oHdmlElement == null )
			{
				//
				// reset the top HDML element state..
				//

				HdmlAmlResetTopHdmlElementStateHandlerEvent oHdmlAmlResetTopHdmlElementStateHandlerEvent = null;

				oHdmlAmlResetTopHdmlElementStateHandlerEvent = 
					new HdmlAmlResetTopHdmlElementStateHandlerEvent( oCurrentAmlPath );

				oHandlerManager.postEventNow( oHdmlAmlResetTopHdmlElementStateHandlerEvent );

				//
				// remove as a child container..
				//

				HdmlAmlRemoveChildContainerHandlerEvent oHdmlAmlRemoveChildContainerHandlerEvent = null;

				oHdmlAmlRemoveChildContainerHandlerEvent = new HdmlAmlRemoveChildContainerHandlerEvent(
					oCurrentAmlPath, oChildHdmlElement );

				oHandlerManager.postEventNow( oHdmlAmlRemoveChildContainerHandlerEvent );
			}
			else
			{
				// Counts the bytes of the child's contents only when the parent is a presentation
				// element; e.g. contents of 5 ASCII characters give 5, while a non-presentation
				// parent leaves 0 and no memory event is posted.
				long lRemoveMemory = 0;

				//
				// if a presentation element..
				//

				if ( HdmlAmlElementUtils.isPresentationElement( oHandlerManager, oHdmlElement ) )
				{
					//
					// compute memory usage..
					//

					String sContents = oChildHdmlElement.getContents();

					//
					// update..
					//

					lRemoveMemory += (long)( sContents.getBytes().length );
				}

				//
				// remove the HDML element..
				//

				HdmlAmlRemoveHdmlElementHandletEvent oHdmlAmlRemoveHdmlElementHandletEvent = null;

				oHdmlAmlRemoveHdmlElementHandletEvent = new HdmlAmlRemoveHdmlElementHandletEvent(
					oHdmlElement, oChildHdmlElement );

				// Element removal is posted before the state removal and the memory decrease; all
				// three are posted before the memory check, so a later HandlerError leaves them in
				// place.
				oHandlerManager.postEventNow( oHdmlAmlRemoveHdmlElementHandletEvent );

				//
				// remove the state..
				//

				HdmlAmlRemoveHdmlElementStateHandlerEvent oHdmlAmlRemoveHdmlElementStateHandlerEvent = null;

				oHdmlAmlRemoveHdmlElementStateHandlerEvent = new HdmlAmlRemoveHdmlElementStateHandlerEvent( 
					oCurrentAmlPath, oChildHdmlElement );

				oHandlerManager.postEventNow( oHdmlAmlRemoveHdmlElementStateHandlerEvent );

				//
				// decrement the memory..
				//

				if ( lRemoveMemory != 0 )
				{
					HdmlAmlRemoveCurrentMemoryHandlerEvent oHdmlAmlRemoveCurrentMemoryHandlerEvent = null;

					oHdmlAmlRemoveCurrentMemoryHandlerEvent = 
						new HdmlAmlRemoveCurrentMemoryHandlerEvent( oCurrentAmlPath, lRemoveMemory );

					oHandlerManager.postEventNow( oHdmlAmlRemoveCurrentMemoryHandlerEvent );
				}

				//
				// remove all presentation elements..
				//

				if ( oChildHdmlElement.getNumberElements() == 0 )
				{
					// A child with no nested elements is removed from the presentation elements
					// directly through the handler manager, with no recursive walk.
					HdmlAmlElementUtils.removePresentationElement( oHandlerManager, oChildHdmlElement );
				}
				else
				{
					// The table is fetched once and passed down, so every recursive call removes
					// from the same collection.
					Hashtable oHdmlElements = HdmlAmlElementUtils.getPresentationElements( oHandlerManager );

					removePresentationElements( oHdmlElements, oChildHdmlElement );
				}

				//
				// check if we're out of memory..
				//

				if ( ! HdmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ) )
				{
					// Thrown only after the removals and the presentation cleanup have already
					// been done.
					throw new HandlerError( new HdmlAmlInsufficientMemoryException() );						
				}
			}
		}
	}

	/**
	 * Removes an element and each of its descendants from the given table, depth first and parent
	 * before children; a null element ends that branch. The child count is read once before the
	 * loop, so each index passed to hdmlElementAt is below the count the element reported at that
	 * moment.
	 */
	void removePresentationElements( Hashtable oHdmlElements, HdmlElement oHdmlElement )
	{
		if ( oHdmlElement != null )
		{
			HdmlAmlElementUtils.removePresentationElement( oHdmlElements, oHdmlElement );

			int iNumberHdmlElements = oHdmlElement.getNumberElements();

			for ( int iLoop = 0; iLoop < iNumberHdmlElements; iLoop++ )
			{
				try
				{
					HdmlElement oChildHdmlElement = oHdmlElement.hdmlElementAt( iLoop );

					removePresentationElements( oHdmlElements, oChildHdmlElement );
				}
				catch ( HdmlElementIndexOutOfBoundsException oFault )
				{
					//
					// never thrown..
					//
				}
			}
		}
	}

}

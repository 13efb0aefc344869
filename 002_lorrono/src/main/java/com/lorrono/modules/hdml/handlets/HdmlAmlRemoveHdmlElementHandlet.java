/*
 * Detaches a child HDML element from its parent and then releases the page allocation tied to it.
 * The relevance check stores the parent and child from a HdmlAmlRemoveHdmlElementHandletEvent and
 * scores 20. handleEventNow removes the child from the parent, walks into it through
 * deallocateElement, and wraps any exception from either step in a HandlerError.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;

import java.util.Vector;

public class HdmlAmlRemoveHdmlElementHandlet extends HdmlAmlHandlet {

	/**
	 * The parent to remove from, captured by the relevance check.
	 */
	protected HdmlElement oHdmlElement;
	/**
	 * The element being removed, captured in the same step and later passed to deallocateElement.
	 */
	protected HdmlElement oChildHdmlElement;

	public HdmlAmlRemoveHdmlElementHandlet () {

		super();

	}

	/**
	 * signup for the events
	 *
	 *
	 */
	@Override
	public Vector getEvents() {

		Vector<HdmlEventDescriptor> oRet = new Vector<HdmlEventDescriptor>();
		
		HdmlEventDescriptor oRemoveChildEventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveHdmlElementHandletEvent");
		oRet.addElement(oRemoveChildEventDescriptor);

		return oRet;
	}



	/**
	 * how relevant
	 *
	 *
	 */
	@Override
	public long hdmlAmlRelevance() {

		long lCurrentHdmlAmlRelevance = 0;

		if (oCurrentEvent instanceof HdmlAmlRemoveHdmlElementHandletEvent) {

			HdmlAmlRemoveHdmlElementHandletEvent oRemoveChildEvent = (HdmlAmlRemoveHdmlElementHandletEvent)oCurrentEvent;
			this.oHdmlElement = oRemoveChildEvent.getHdmlElement();
			this.oChildHdmlElement = oRemoveChildEvent.getChildHdmlElement();

			lCurrentHdmlAmlRelevance = 20L;

		}

		return lCurrentHdmlAmlRelevance;
	}

	/**
	 * handle the event
	 *
	 *
	 */
	public void handleEventNow () throws HandlerError {

		if (oCurrentEvent instanceof HdmlAmlRemoveHdmlElementHandletEvent) {

			try {
				// Removal runs before deallocation. If removal throws, nothing is deallocated; if
				// deallocation throws, the child is already detached.
				this.oHdmlElement.removeHdmlElement(this.oChildHdmlElement);
				deallocateElement(this.oChildHdmlElement);
			} catch (Exception we) {

				// Every exception, including the index exception declared by deallocateElement and
				// any runtime exception, reaches the caller as a HandlerError.
				throw new HandlerError(we);

			}

		}

	}

	// releases the page allocation held by the element's named card
	private void deallocateElement (HdmlElement oElement) throws HdmlElementIndexOutOfBoundsException {

		// For a container only the first child is followed, recursively, so a container holding a
		// container holding a display ends at that display. An empty container stops the walk
		// without deallocating anything, and an element of any other type is left as is.
		if (oElement instanceof HdmlContainer) {

			int iNumber = oElement.getNumberElements();
			if (iNumber > 0) {

				deallocateElement(oElement.hdmlElementAt(0));

			}

		} else if ( (oElement instanceof HdmlNodisplay) ||
					(oElement instanceof HdmlDisplay ) ||
					(oElement instanceof HdmlEntry) ||
					(oElement instanceof HdmlChoice) ) {

			// The allocator is looked up from the handler manager on each call.
			PageAllocatorInterface oPageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
			String sElementID = oElement.getHdmlAttributeValue("name");
			// The name attribute is the key handed to the page allocator, and an element without a
			// name is skipped.
			if (sElementID != null) {

				oPageAllocator.deallocateElement(sElementID);

			}

		}

	}

}

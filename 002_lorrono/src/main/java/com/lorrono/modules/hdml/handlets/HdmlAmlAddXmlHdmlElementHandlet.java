/*
 * Adds a child HdmlElement, taken from the add event, either under the parent element at a given
 * index or, when there is no parent, as the top element with its own child container for the
 * current AML path. hdmlAmlElementPathRelevance copies the child and index from the event into
 * fields, and handleElementPathEventNow reads those fields afterwards, so it depends on that call
 * coming first. With a parent, it posts an add event and a state event, updates the memory count
 * and the presentation elements when the parent is a presentation element, and then throws when
 * the memory check fails.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
* The HdmlAmlAddXmlHdmlElementHandlet handles the HdmlAmlAddXmlHdmlElementHandletEvent.
*/

public class HdmlAmlAddXmlHdmlElementHandlet extends HdmlAmlElementPathHandlet
{
	/**
	 * Child element copied from the event in hdmlAmlElementPathRelevance; every later step of
	 * handleElementPathEventNow uses this field, not the event.
	 */
	protected HdmlElement oChildHdmlElement;
	/**
	 * Insertion position copied from the event alongside the child and passed unchanged to the add
	 * event.
	 */
	protected int iChildIndex;

	//********** events *************

    /**
    * Returns a HdmlEventDescriptor Vector describing the HdmlAmlEvents that this object can handle.
    *
    * @return a Vector of HdmlEventDescriptor.
    */
    public Vector getEvents()
    {
        Vector oEvents = new Vector();
		HdmlEventDescriptor oEventDescriptor;

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddXmlHdmlElementHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
	}

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
    public long hdmlAmlElementPathRelevance()
	{
        long lCurrentHdmlAmlRelevance = 0;

		// Only this event type scores 20; any other event scores 0 and leaves both child fields
		// holding their earlier values.
		if( oCurrentEvent instanceof HdmlAmlAddXmlHdmlElementHandletEvent ){

			HdmlAmlAddXmlHdmlElementHandletEvent oAddChildEvent = (HdmlAmlAddXmlHdmlElementHandletEvent)oCurrentEvent;

			this.oChildHdmlElement = oAddChildEvent.getChildHdmlElement();
			this.iChildIndex = oAddChildEvent.getChildIndex();

            lCurrentHdmlAmlRelevance = 20;
        }

		return lCurrentHdmlAmlRelevance;
    }

    /**
    * Handles the current event.
    *
    */
    public void handleElementPathEventNow()
		throws HandlerError
    {
		if( oCurrentEvent instanceof HdmlAmlAddXmlHdmlElementHandletEvent ){

			// A null inherited parent means there is nothing to insert into, so the child is set
			// as the top element and given a child container instead.
			if( this.oHdmlElement == null ){

				/*
				Push the HdmlElement onto the stack state.
				*/
				HdmlAmlSetTopHdmlElementStateHandlerEvent oSetTopHdmlElementEvent = new HdmlAmlSetTopHdmlElementStateHandlerEvent( this.oCurrentAmlPath, this.oChildHdmlElement );
				this.oHandlerManager.postEventNow( oSetTopHdmlElementEvent );

				/*
				Create a Container to the parsed Aml.
				*/
				HdmlAmlAddChildContainerHandlerEvent oAddChildContainerEvent = new HdmlAmlAddChildContainerHandlerEvent( this.oCurrentAmlPath, this.oChildHdmlElement );
				this.oHandlerManager.postEventNow( oAddChildContainerEvent );
			}
			else {

				boolean bAddTailMemory = false;

				// Tested before the add is posted, because after the insert the count would no
				// longer show whether the parent was empty; the parent's tail is counted only when
				// it gets its first child.
				if( this.oHdmlElement.getNumberElements() == 0 ){
					bAddTailMemory = true;
				}

				/*
				Add the HdmlElement.
				*/
				HdmlAmlAddHdmlElementHandletEvent oAddHdmlElementEvent = new HdmlAmlAddHdmlElementHandletEvent( this.oHdmlElement, this.oChildHdmlElement, this.iChildIndex );
				this.oHandlerManager.postEventNow( oAddHdmlElementEvent );

				/*
				Record the added HdmlElement in the state.
				*/
				HdmlAmlAddHdmlElementStateHandlerEvent oAddHdmlElementStateHandlerEvent = new HdmlAmlAddHdmlElementStateHandlerEvent( this.oCurrentAmlPath, this.oChildHdmlElement );
				this.oHandlerManager.postEventNow( oAddHdmlElementStateHandlerEvent );

				/*
				Update the presentation elements.
				*/
				if( HdmlAmlElementUtils.isPresentationElement( this.oHandlerManager, this.oHdmlElement ) ){

					// Bytes to charge to the current path; for example, a tail of "ab" and
					// contents of "hello" give 2 + 5 = 7. getBytes uses the platform default
					// charset, so a non-ASCII character may count as more than one byte.
					long lAddMemory = 0;

					/*
					Add the memory occupied by the tail element of the parent.
					*/
					if( bAddTailMemory == true ){

						String sTail = this.oHdmlElement.getTail();
						lAddMemory = lAddMemory + sTail.getBytes().length;
					}

					/*
					Add the memory occupied by this Element.
					*/
					String sContents = this.oChildHdmlElement.getContents();
					lAddMemory = lAddMemory + sContents.getBytes().length;

					// A total of zero (empty contents and no tail charge) posts no memory event.
					if( lAddMemory != 0 ){

						HdmlAmlAddCurrentMemoryHandlerEvent oAddMemoryEvent = new HdmlAmlAddCurrentMemoryHandlerEvent( this.oCurrentAmlPath, lAddMemory );
						this.oHandlerManager.postEventNow( oAddMemoryEvent );
					}

					/*
					Add the presentation elements that are held in this branch of the tree.
					*/
					if( this.oChildHdmlElement.getNumberElements() == 0 ){

						HdmlAmlElementUtils.addPresentationElement( this.oHandlerManager, this.oChildHdmlElement );
					}
					else {

						Hashtable oHdmlElements = HdmlAmlElementUtils.getPresentationElements( this.oHandlerManager );

						this.addPresentationElements( oHdmlElements, this.oChildHdmlElement );
					}
				}

				// This check runs after every insert under a parent, including non-presentation
				// parents that added no memory, and reports a shortage as a HandlerError wrapping
				// HdmlAmlInsufficientMemoryException.
				if( HdmlAmlElementUtils.isSufficientMemory( this.oHandlerManager, this.oCurrentAmlPath ) == false ){

					throw new HandlerError( new HdmlAmlInsufficientMemoryException() );
				}
			}
		}
    }

	/**
	 * Walks the subtree depth-first and registers each element before its children; a null element
	 * adds nothing, and a child index reported out of bounds is skipped while the loop goes on to
	 * the next index.
	 */
	void addPresentationElements( Hashtable oHdmlElements, HdmlElement oHdmlElement )
	{
		if( oHdmlElement != null ){

			HdmlAmlElementUtils.addPresentationElement( oHdmlElements, oHdmlElement );

			int iNumberChildren = oHdmlElement.getNumberElements();

			for( int i = 0; i < iNumberChildren; i ++ ){
				try {

					HdmlElement oChildHdmlElement = oHdmlElement.hdmlElementAt( i );

					this.addPresentationElements( oHdmlElements, oChildHdmlElement );
				}
				catch( HdmlElementIndexOutOfBoundsException oException ){
				}
			}
		}
	}

	//****************************************
}

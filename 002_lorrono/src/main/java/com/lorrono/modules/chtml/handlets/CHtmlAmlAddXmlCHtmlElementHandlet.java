package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.events.CHtmlAmlAddCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetTopCHtmlElementStateHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlElementHandletEvent;

/**
 * Handles CHtmlAmlAddXmlCHtmlElementHandletEvent. With no current element on the path, the child
 * becomes the top element. Otherwise the child is added under the current element, memory use and
 * presentation elements are updated, and a HandlerError is thrown if memory then runs short.
 */
public class CHtmlAmlAddXmlCHtmlElementHandlet
extends CHtmlAmlElementPathHandlet
{


	// my properties 
	protected com.lorrono.chtml.interfaces.CHtmlElement oChildCHtmlElement;
	/**
	 * Both child fields are set only in chtmlAmlElementPathRelevance, so relevance must run for
	 * the same event before handleElementPathEventNow reads them.
	 */
	protected int iChildIndex;



	/**
	* A Handlet can post or listen for many events
	* List the different event names that the Handlet can post
	* This method is overridden from the default implementation
	*
	*@return Vector of the String event names 
	*/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlAddXmlCHtmlElementHandletEvent" );
		events.addElement( oEventDescriptor );
		return events;
	}



	/********************************************************/
	/*** Lets the Handlet's behaviour be Event sensitive ****/
	/********************************************************/




	public long chtmlAmlElementPathRelevance()
	{
		long currentCHtmlAmlRelevance = 0;
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddXmlCHtmlElementHandletEvent)) )
		{
			CHtmlAmlAddXmlCHtmlElementHandletEvent addChildEvent = ((CHtmlAmlAddXmlCHtmlElementHandletEvent)this.oCurrentEvent);
			
			this.oChildCHtmlElement = addChildEvent.getChildCHtmlElement();
			this.iChildIndex = addChildEvent.getChildIndex();
			
			// Only this event type scores 20; every other event scores 0 and leaves the child
			// fields unchanged.
			currentCHtmlAmlRelevance = 20;
			
		} // end if
		
		
		return currentCHtmlAmlRelevance;
	} // end chtmlAmlElementPathRelevance





	public void handleElementPathEventNow()
	throws com.lorrono.modules.errors.HandlerError
	{
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddXmlCHtmlElementHandletEvent)) )
		{
	
        	// No parent element on this path: the child becomes the top element and its child
        	// container is registered. This branch does no memory accounting, presentation
        	// registration or memory check.
        	if ( this.oCHtmlElement == null )
        	{
        		
        		CHtmlAmlSetTopCHtmlElementStateHandlerEvent setTopCHtmlElementEvent = new CHtmlAmlSetTopCHtmlElementStateHandlerEvent( 
        			this.oCurrentAmlPath, 
        			this.oChildCHtmlElement
        			);
        		this.oHandlerManager.postEventNow( setTopCHtmlElementEvent );
                
                CHtmlAmlAddChildContainerHandlerEvent addChildContainerEvent = new CHtmlAmlAddChildContainerHandlerEvent( 
                	this.oCurrentAmlPath, 
                	this.oChildCHtmlElement
                	);
                this.oHandlerManager.postEventNow( addChildContainerEvent );
                
                
			} else {

				boolean addTailMemory = false;
				// The count is read before the add event below is posted, so it reflects the
				// parent as it was before this child arrived.
				if ( this.oCHtmlElement.getNumberElements() == 0 ) { // lets work out if we need to add tail memory
					addTailMemory = true;
				} // end if

				CHtmlAmlAddCHtmlElementHandletEvent addCHtmlElementEvent = new CHtmlAmlAddCHtmlElementHandletEvent(
					this.oCHtmlElement,
					this.oChildCHtmlElement,
					this.iChildIndex
					);
				this.oHandlerManager.postEventNow( addCHtmlElementEvent );
                
				CHtmlAmlAddCHtmlElementStateHandlerEvent addCHtmlElementStateHandlerEvent = new CHtmlAmlAddCHtmlElementStateHandlerEvent( 
					this.oCurrentAmlPath, 
					this.oChildCHtmlElement 
					);
				this.oHandlerManager.postEventNow( addCHtmlElementStateHandlerEvent );
                
											
				// add to the presentation element
				if ( com.lorrono.modules.chtml.util.CHtmlAmlElementUtils.isPresentationElement( this.oHandlerManager, this.oCHtmlElement ) )
				{
					
					// Memory is counted in bytes from getBytes() in the platform default charset.
					// Example: a parent that was empty with a 4-byte tail, plus child contents of
					// 3 bytes, posts 7. A parent that already had children posts only the 3.
					long addMemory = 0;
					
					if ( addTailMemory )
					{
						// where the current element IS the parent 
						String tail = this.oCHtmlElement.getTail();
						// getTail and getContents must not return null here, or getBytes throws.
						addMemory += tail.getBytes().length;
					} // end if
					
					String contents = this.oChildCHtmlElement.getContents();
					addMemory += contents.getBytes().length;
					// A zero total posts no memory event.
					if ( addMemory != 0 )
					{
						CHtmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new CHtmlAmlAddCurrentMemoryHandlerEvent( 
							this.oCurrentAmlPath, 
							addMemory 
							);
						this.oHandlerManager.postEventNow( addCurrentMemoryEvent );
					} // end if
					
					
					
					// A childless child is registered on its own. Otherwise it and all its
					// descendants are registered into the table returned by
					// getPresentationElements.
					if ( this.oChildCHtmlElement.getNumberElements() == 0 ) // this element has no children
					{
						
						com.lorrono.modules.chtml.util.CHtmlAmlElementUtils.addPresentationElement( this.oHandlerManager, this.oChildCHtmlElement );
						
					} else { // the child has children of its own, add it and all of its descendants as presentation elements
					
						java.util.Hashtable chtmlElements = com.lorrono.modules.chtml.util.CHtmlAmlElementUtils.getPresentationElements( this.oHandlerManager );
						this.addPresentationElements( chtmlElements, this.oChildCHtmlElement );
						
					} // end if
				} // end if
				
				// The check runs after the child has been added and its memory posted, and whether
				// or not the parent is a presentation element. On failure the child stays added.
				// The CHtmlAmlInsufficientMemoryException inside the HandlerError is what the
				// simple-attribute handlet looks for.
				if ( com.lorrono.modules.chtml.util.CHtmlAmlElementUtils.isSufficientMemory( this.oHandlerManager, this.oCurrentAmlPath ) == false )
				{
					throw new com.lorrono.modules.errors.HandlerError( new CHtmlAmlInsufficientMemoryException() );
				} // end if
				
				
			} // end if
		} // end if
	} // end handleElementPathEventNow
	
	
	
	
	/**
	 * Depth-first walk that registers each element before its children. A null element adds
	 * nothing, and recursion depth equals the subtree depth.
	 */
	void addPresentationElements( java.util.Hashtable chtmlElements, com.lorrono.chtml.interfaces.CHtmlElement chtmlElement )
	{
		
		if ( chtmlElement != null )
		{
		
			com.lorrono.modules.chtml.util.CHtmlAmlElementUtils.addPresentationElement( chtmlElements, chtmlElement );
			
			int numberElements = chtmlElement.getNumberElements();
			for ( int i = 0; i < numberElements; i++ )
			{
				try
				{
					// i stays below the count read once before the loop.
					com.lorrono.chtml.interfaces.CHtmlElement childCHtmlElement = chtmlElement.chtmlElementAt( i );
					this.addPresentationElements( chtmlElements, childCHtmlElement );
				} catch ( com.lorrono.chtml.exceptions.CHtmlElementIndexOutOfBoundsException je )
				{
					// this will never be reached
				} // end try
			} // end for
		} // end if
		
	} // end addPresentationElements
	
	
	

	
	
} // end class

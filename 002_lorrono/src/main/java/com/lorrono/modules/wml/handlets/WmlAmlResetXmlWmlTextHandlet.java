package com.lorrono.modules.wml.handlets;

/**
 * Resets the text of the element on the current element path and keeps text state and memory
 * accounting in step with it; the counterpart of WmlAmlSetXmlWmlTextHandlet.
 */
public class WmlAmlResetXmlWmlTextHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlElementPathHandlet {
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlResetXmlWmlTextHandletEvent" );

		oVector.addElement( oWmlEventDescriptor );

		return( oVector );

		
	}


	/**
	 * Decides whether this handlet wants the current event
	 *
	 * @return A long - 0 is the normal default - non-zero denotes that this handlet wants the
	 * event - higher values have higher priority
	 */
	public long wmlAmlElementPathRelevance() {

		long currentWmlAmlRelevance = 0;

		// The element used here is the inherited oWmlElement, not one read from this event.
		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlResetXmlWmlTextHandletEvent ) {

			com.lorrono.modules.wml.handlets.events.WmlAmlResetXmlWmlTextHandletEvent setWmlTextEvent =
				(com.lorrono.modules.wml.handlets.events.WmlAmlResetXmlWmlTextHandletEvent)this.oCurrentEvent;

			// Denote that we want to handle
			currentWmlAmlRelevance = 20;

		}
		
		return( currentWmlAmlRelevance );
			
	}
	
	/**
	 * Handles the current event
	 *
	 */
	public void handleElementPathEventNow()
		throws com.lorrono.modules.errors.HandlerError {

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlResetXmlWmlTextHandletEvent ) {

			// Do we need to subtract any memory
			long removeMemory = 0;

			// We can only check the size before resetting it!!!
			
			// Is it a presentational element
			if ( com.lorrono.modules.wml.util.WmlAmlElementUtils.isPresentationElement( 
				this.oHandlerManager,
				this.oWmlElement ) ) {

				// Do we have any text
				try {

					// The size has to be read before the reset event below is posted, because once
					// reset there is no text left to measure.
					String sWmlText = this.oWmlElement.getText();
					
					// Counts bytes in the default charset, not characters; "abc" in an
					// ASCII-compatible charset gives 3.
					removeMemory += sWmlText.getBytes().length;
					
				}
				catch ( com.lorrono.wml.exceptions.WmlTextNotSetException je ) {

					// Do nothing as there is no text to get
					
				}
				
			}			

			// Send a WmlAmlResetWmlTextHandletEvent - to the WmlElement
			com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent resetWmlTextEvent =
				new com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent( this.oWmlElement );

			// Order is reset, remove the text state, release memory, and only then check memory,
			// so the check sees the reduced total.
			this.oHandlerManager.postEventNow( resetWmlTextEvent );

			// Send a WmlAmlRemoveWmlTextStateHandlerEvent
			com.lorrono.modules.wml.events.WmlAmlRemoveWmlTextStateHandlerEvent removeWmlTextStateEvent =
				new com.lorrono.modules.wml.events.WmlAmlRemoveWmlTextStateHandlerEvent( this.oCurrentAmlPath, this.oWmlElement );
						
			this.oHandlerManager.postEventNow( removeWmlTextStateEvent );

			// Now decrease any current memory - if needed
			if ( removeMemory != 0 ) {
			
				// Send a WmlAmlRemoveCurrentMemoryHandlerEvent
				com.lorrono.modules.wml.events.WmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent =
					new com.lorrono.modules.wml.events.WmlAmlRemoveCurrentMemoryHandlerEvent( this.oCurrentAmlPath, removeMemory );
							
				this.oHandlerManager.postEventNow( removeCurrentMemoryEvent );
			
			}
			
			// Now check memory after we have updated it
			if ( com.lorrono.modules.wml.util.WmlAmlElementUtils.isSufficientMemory( 
				this.oHandlerManager,
				this.oCurrentAmlPath ) != true ) {
				
				// Wrapping WmlAmlInsufficientMemoryException lets a caller tell a memory shortage
				// from other failures by its wrapped exception, as WmlAmlSetStringTextHandlet
				// does.
				throw new com.lorrono.modules.errors.HandlerError( new com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException() );
				
			}
			
		}

	}

}

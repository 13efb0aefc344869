package com.lorrono.modules.wml.handlets;

/**
 * Sets text on the element of the current element path and keeps text state and memory accounting
 * in step; the counterpart of WmlAmlResetXmlWmlTextHandlet.
 */
public class WmlAmlSetXmlWmlTextHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlElementPathHandlet {

	// Local variables
	protected String sWmlText;	
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlSetXmlWmlTextHandletEvent" );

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

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent ) {

			com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent setWmlTextEvent =
				(com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent)this.oCurrentEvent;

			// Get the WmlText
			this.sWmlText = setWmlTextEvent.getWmlText();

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

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent ) {

			// Send a WmlAmlSetWmlTextHandletEvent - to the WmlElement
			com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent setWmlTextHandletEvent =
				new com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent( this.oWmlElement, this.sWmlText );
			
			// Order is set the text, add the text state, add memory, and only then check memory,
			// so the check sees the new total.
			this.oHandlerManager.postEventNow( setWmlTextHandletEvent );

			// Send a WmlAmlAddWmlTextStateHandlerEvent
			com.lorrono.modules.wml.events.WmlAmlAddWmlTextStateHandlerEvent addWmlTextStateEvent =
				new com.lorrono.modules.wml.events.WmlAmlAddWmlTextStateHandlerEvent( this.oCurrentAmlPath, this.oWmlElement );
						
			this.oHandlerManager.postEventNow( addWmlTextStateEvent );

			// Now increase any current memory - if needed
			if ( com.lorrono.modules.wml.util.WmlAmlElementUtils.isPresentationElement( 
				this.oHandlerManager,
				this.oWmlElement ) ) {

				// Do we have any memory
				long addMemory = 0;

				// Add the size
				addMemory += this.sWmlText.getBytes().length;

				// Empty text adds 0 bytes and posts no memory event; "Hi" in an ASCII-compatible
				// default charset adds 2.
				if ( addMemory != 0 ) {

					// Send a WmlAmlAddCurrentMemoryHandlerEvent
					com.lorrono.modules.wml.events.WmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
						new com.lorrono.modules.wml.events.WmlAmlAddCurrentMemoryHandlerEvent( this.oCurrentAmlPath, addMemory );
								
					this.oHandlerManager.postEventNow( addCurrentMemoryEvent );
				
				}
				
			}			

			// Now check memory after we have updated it
			if ( com.lorrono.modules.wml.util.WmlAmlElementUtils.isSufficientMemory( 
				this.oHandlerManager,
				this.oCurrentAmlPath ) != true ) {
				
				// When this is thrown the text is already set and counted; nothing here undoes it.
				throw new com.lorrono.modules.errors.HandlerError( new com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException() );
				
			}
					
		}	

	}
	

}

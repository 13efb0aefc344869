package com.lorrono.modules.wml.handlets;

/**
 * Turns the XML text of a style element into WML text by creating the WmlElement and posting a
 * set-text event, then posts one follow-up event: insufficient memory or text handled.
 */
public class WmlAmlSetStringTextHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet {
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlSetTextHandletEvent" );

		oVector.addElement( oWmlEventDescriptor );

		return( oVector );

		
	}


	/**
	 * Decides whether this handlet wants the current event
	 *
	 * @return A long - 0 is the normal default - non-zero denotes that this handlet wants the
	 * event - higher values have higher priority
	 */
	public long wmlAmlStylePathRelevance() {

		long currentWmlAmlStylePathRelevance = 0;

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandletEvent ) {

			com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandletEvent setTextEvent =
				(com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandletEvent)this.oCurrentEvent;

			// Check to make sure that there is text 
			com.lorrono.modules.styles.interfaces.XmlElementInterface styleXmlElement = setTextEvent.getXmlElement();

			// Relevance 20 outranks the 10 of WmlAmlSetTextHandlet, so this handlet takes the
			// shared event only when XML text exists; otherwise the fallback handles it.
			com.lorrono.modules.styles.interfaces.XmlTextInterface xmlText = styleXmlElement.getXmlText();

			if ( xmlText != null ) {
			
				currentWmlAmlStylePathRelevance = 20;
				
			}

		}
		
		return( currentWmlAmlStylePathRelevance );
			
	}
	
	/**
	 * Handles the current event
	 *
	 */
	public void handleStylePathEvent() {

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandletEvent ) {

			boolean memoryError = false;

			com.lorrono.wml.interfaces.WmlElement wmlElement = null;
			
			try {

				// Get the text from it - as a String
				com.lorrono.modules.styles.interfaces.XmlTextInterface xmlText = this.oStyleXmlElement.getXmlText();

				// Create the WmlElement
				wmlElement = com.lorrono.modules.wml.util.WmlAmlElementUtils.getWmlElement( this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement );

				// Post a SetXmlWmlTextHandlet event for it
				// The memory is added in the following classes
				String text = xmlText.getText();

				com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent setXmlWmlTextEvent =
					new com.lorrono.modules.wml.handlets.events.WmlAmlSetXmlWmlTextHandletEvent( 
						this.oCurrentAmlPath,
						wmlElement,
						text );

				this.oHandlerManager.postEventNow( setXmlWmlTextEvent );

			}
			catch ( com.lorrono.modules.errors.HandlerError he ) {
			
				// We don't try to clear up
			
				// Get the source exception or error
				Exception ex = he.getException();
			
				// Only a memory shortage leads to a WmlAmlInsufficientMemoryHandlerEvent
				if ( ex instanceof com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException ) {
					
					// memoryError becomes true only on a memory shortage where isCacheable agrees,
					// or where isCacheable itself fails.
					try {
					
						memoryError = com.lorrono.modules.wml.util.WmlAmlMemoryUtils.isCacheable( this.oHandlerManager, this.oCurrentAmlPath );
									
					}
					catch ( com.lorrono.modules.errors.HandlerError hhe ) {
						
						// Something wrong with isCacheable
						memoryError = true;
						
					}
					
				}

			}
			catch ( Exception ex ) {

				// Log this exception
				this.oHandlerLogger.logError( ex );
				
			}
			
			// Every path ends here: other HandlerErrors and logged exceptions still post the
			// handled event, so processing of the element continues.
			if ( memoryError == true ) {

				com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
					new com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );

				this.oHandlerManager.postEvent( insufficientMemoryEvent );

			}
			else {
			
				// Send a WmlAmlSetTextHandledHandletEvent event
				com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent setTextHandledEvent =
					new com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
				
				this.oHandlerManager.postEvent( setTextHandledEvent );
		
			}
			
		}

	}

}

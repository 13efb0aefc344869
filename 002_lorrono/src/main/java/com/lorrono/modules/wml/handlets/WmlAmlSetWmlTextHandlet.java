package com.lorrono.modules.wml.handlets;

/**
 * Sets text on a single WmlElement; both the element and the text arrive in the event.
 */
public class WmlAmlSetWmlTextHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlHandlet {
	
	// Local variables
	protected String sWmlText;
	/**
	 * Both fields are filled in by wmlAmlRelevance, so handleEventNow uses what the last relevant
	 * event carried.
	 */
	protected com.lorrono.wml.interfaces.WmlElement oWmlElement;
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlSetWmlTextHandletEvent" );

		oVector.addElement( oWmlEventDescriptor );

		return( oVector );

		
	}


	/**
	 * Decides whether this handlet wants the current event
	 *
	 * @return A long - 0 is the normal default - non-zero denotes that this handlet wants the
	 * event - higher values have higher priority
	 */
	public long wmlAmlRelevance() {

		long currentWmlAmlRelevance = 0;

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent ) {

			com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent setWmlTextEvent =
				(com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent)this.oCurrentEvent;

			// Get the details from the event
			this.oWmlElement = setWmlTextEvent.getWmlElement();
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
	public void handleEventNow()
		throws com.lorrono.modules.errors.HandlerError {

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetWmlTextHandletEvent ) {

			try {

				// Set the text into it
				if ( this.oHandlerLogger.debugEnabled() ) {
				
					// The message is built only when debug is enabled, avoiding the concatenation
					// otherwise.
					this.oHandlerLogger.logDebug( "Setting text ***** " + this.oWmlElement + " " + this.sWmlText );
					
				}
				
				this.oWmlElement.setText( this.sWmlText );

			}
			catch ( com.lorrono.wml.exceptions.WmlTextCannotBeSetException we ) {

				// Wrapped as a HandlerError so the failure reaches the poster, such as
				// WmlAmlSetXmlWmlTextHandlet.
				throw new com.lorrono.modules.errors.HandlerError( we );

			}

		}

	}

}

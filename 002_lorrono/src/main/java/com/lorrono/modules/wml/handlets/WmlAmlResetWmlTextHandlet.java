package com.lorrono.modules.wml.handlets;

/**
 * Handlet that clears the text of a single WmlElement when a WmlAmlResetWmlTextHandletEvent
 * arrives; the element is carried by the event.
 */
public class WmlAmlResetWmlTextHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlHandlet {
	
	/**
	 * Filled in by wmlAmlRelevance, so handleEventNow works on the element taken from the event
	 * that was last found relevant.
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
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlResetWmlTextHandletEvent" );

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

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent ) {

			com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent setWmlTextEvent =
				(com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent)this.oCurrentEvent;

			// Get the details from the event
			this.oWmlElement = setWmlTextEvent.getWmlElement();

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

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlResetWmlTextHandletEvent ) {

			try {

				// Reset
				this.oWmlElement.resetText();

			}
			catch ( com.lorrono.wml.exceptions.WmlTextCannotBeResetException we ) {

				// Wrapped as a HandlerError so the poster of the reset event receives the failure.
				throw new com.lorrono.modules.errors.HandlerError( we );

			}

		}

	}

}

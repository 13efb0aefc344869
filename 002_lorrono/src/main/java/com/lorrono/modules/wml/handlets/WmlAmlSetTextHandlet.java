package com.lorrono.modules.wml.handlets;

/**
 * Fallback for WmlAmlSetTextHandletEvent when no higher-relevance handlet takes it, for example
 * when the element has no XML text.
 */
public class WmlAmlSetTextHandlet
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

			// Low in so as to give other handlets priority
			currentWmlAmlStylePathRelevance = 10;
			
		}
		
		return( currentWmlAmlStylePathRelevance );
			
	}
	
	/**
	 * Handles the current event
	 *
	 */
	public void handleStylePathEvent() {

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandletEvent ) {

			// Send a WmlAmlSetTextHandledHandletEvent event
			com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent setTextHandledEvent =
				new com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
			
			// Sets no text but still posts the handled event, so creation of the first child goes
			// ahead.
			this.oHandlerManager.postEvent( setTextHandledEvent );
		
		}

	}

}

package com.lorrono.modules.wml.handlets;

/**
 * Default attribute transform that copies name and value unchanged, so an attribute passes through
 * when no higher-relevance handlet takes the event.
 */
public class WmlAmlTransformAttributeHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet {
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlTransformAttributeHandletEvent" );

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

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent ) {

			// Low in so as to give other handlets priority
			currentWmlAmlStylePathRelevance = 10;
			
		}
		
		return( currentWmlAmlStylePathRelevance );
			
	}
	
	/**
	 * Handles the current event
	 *
	 */
	public void handleStylePathEventNow()
		throws com.lorrono.modules.errors.HandlerError {

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent ) {

			// The result travels on the event object itself through setNewName and setNewValue,
			// not as a return value.
			com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent transformAttributeEvent = 
				(com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent)this.oCurrentEvent;

			// Get the old details
			String attrName = transformAttributeEvent.getName();
			String attrValue = transformAttributeEvent.getValue();
			
			// The default behaviour - we set the same details in as the new
			transformAttributeEvent.setNewName( attrName );
			// Both new details are set, so after this handlet neither is left unset.
			transformAttributeEvent.setNewValue( attrValue );

		}

	}

}

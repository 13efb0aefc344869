package com.lorrono.modules.wml.handlets;

/**
 * Reacts to the handled event posted by both set-text handlets by requesting the first child of
 * the same style element, so children follow the text step.
 */
public class WmlAmlSetTextHandledHandlet
	extends com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet {
	
	/**
	 * Returns the events handled by this handlet
	 *
	 * @return A Vector of WmlEventDescriptors
	 */
	public java.util.Vector getEvents() {

		java.util.Vector oVector = new java.util.Vector();

		com.lorrono.modules.wml.util.WmlEventDescriptor oWmlEventDescriptor = 
			new com.lorrono.modules.wml.util.WmlEventDescriptor( "WmlAmlSetTextHandledHandletEvent" );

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

		long currentWmlAmlPathRelevance = 0;

		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent ) {

			// Every event of this type is taken, with no further checks.
			currentWmlAmlPathRelevance = 20;

		}
	
		return( currentWmlAmlPathRelevance );
			
	}
	
	/**
	 * Handles the current event
	 *
	 */
	public void handleStylePathEvent() {

		// Without this request the children of the style element are never created.
		if ( this.oCurrentEvent instanceof com.lorrono.modules.wml.handlets.events.WmlAmlSetTextHandledHandletEvent ) {

			// Ask for the first child of this style element to be created
			com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandletEvent createFirstChildEvent =
				new com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
			
			this.oHandlerManager.postEvent( createFirstChildEvent );
						
		}

	}

}

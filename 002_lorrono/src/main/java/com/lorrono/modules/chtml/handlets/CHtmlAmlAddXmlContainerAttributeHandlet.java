package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlSetCHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;

/**
 * Handles add-attribute events only when the attribute is a container attribute. It looks up the
 * CHtml element for the style element, creates its child container, then announces that the
 * attribute was handled.
 */
public class CHtmlAmlAddXmlContainerAttributeHandlet
extends CHtmlAmlStylePathHandlet
{


	// ***************************************
	// Declare the class variable here
	// ***************************************

	protected com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface oXmlContainerAttribute;

	// ***************************************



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
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandletEvent" );
		events.addElement( oEventDescriptor );
		return events;
	}




	/********************************************************/
	/*** Lets the Handlet's behaviour be Event sensitive ****/
	/********************************************************/



	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlRelevance = 0;
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)) )
		{
			CHtmlAmlAddAttributeHandletEvent addAttributeEvent = ((CHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent);
			
			com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
			
			// Simple attributes arrive under the same event name and are left to the
			// simple-attribute handlet, which scores them instead.
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface )
			{
				// Kept for handleStylePathEvent, which puts it on the handled event.
				this.oXmlContainerAttribute = ((com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface)xmlAttribute);
				
				currentCHtmlAmlRelevance = 20;
			} // end if
			
		} // end if
		
		return currentCHtmlAmlRelevance;
	}




	public void handleStylePathEvent()
	{
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)) )
		{
			
			try
			{
				CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent( 
					"Get",
					this.oCurrentAmlPath,
					this.oStyleXmlElement
					);
				// Sent with postEventNow because the element is read back from the event on the
				// next line.
				this.oHandlerManager.postEventNow( getCHtmlElementEvent );

				CHtmlElement chtmlElement = getCHtmlElementEvent.getCHtmlElement();

            
				// create the CHtmlChildContainer that will store the the CHtmlElements children
				CHtmlAmlSetCHtmlChildContainerStateHandlerEvent setCHtmlChildContainerEvent = new CHtmlAmlSetCHtmlChildContainerStateHandlerEvent( 
					this.oCurrentAmlPath,
					chtmlElement
					);
				this.oHandlerManager.postEventNow( setCHtmlChildContainerEvent );
            
            
				CHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent(
					this.oCurrentAmlPath,
					this.oStyleXmlElement,
					this.oXmlContainerAttribute
					);
				// Nothing is read back from this event, so it goes through postEvent.
				this.oHandlerManager.postEvent( addAttributeHandledHandletEvent );

			} catch ( Exception ex ) {
			
				// Any failure in the steps above is logged, and the handled event is then never
				// posted.
				this.oHandlerLogger.logError( ex );
			
			} // end try
		
		} // end if
	} // end handleStylePathEvent




} // end class

/*
 * Handles the generic add-attribute event when its attribute is a simple name/value pair, copying
 * that pair onto the CHtml element bound to the current style XML element.
 * chtmlAmlStylePathRelevance claims the event, then handleStylePathEvent looks up the bound
 * element with a synchronous "Get" event and posts a synchronous add-attribute event for it. The
 * outcome is reported with a queued event: an insufficient-memory event if the add failed for lack
 * of memory, otherwise an attribute-handled event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;

public class CHtmlAmlAddXmlSimpleAttributeHandlet
extends CHtmlAmlStylePathHandlet
{


	// ***************************************
	// Declare the class variables
	// ***************************************

	protected com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface oXmlSimpleAttribute;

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
		// Only the generic add-attribute event name is listed, the same one the container
		// attribute handlet lists, so the type test in the relevance method decides which handlet
		// acts.
		java.util.Vector events = new java.util.Vector();
		com.lorrono.modules.chtml.util.CHtmlEventDescriptor oEventDescriptor = new com.lorrono.modules.chtml.util.CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandletEvent" );
		events.addElement( oEventDescriptor );
		return events;
	}



	/*****************************************************/
	/*** Lets the Handlet's behaviour be Event aware   ***/
	/*****************************************************/


	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlStylePathRelevance = 0;
		
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)) )
		{
			CHtmlAmlAddAttributeHandletEvent addAttributeEvent = ((CHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent);
			
			com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
			
			// Scores 20 only for simple attributes; any other attribute type, or any other event,
			// scores 0.
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface )
			{
				currentCHtmlAmlStylePathRelevance = 20;
			} // end if
			
		} // end if
		
		return currentCHtmlAmlStylePathRelevance;
	}



	public void handleStylePathEvent()
	{
		if ( ((this.oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)) )
		{
			
			// The attribute is read again from the event here, because the relevance method does
			// not store it on this handlet.
			CHtmlAmlAddAttributeHandletEvent addAttributeEvent = ((CHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent);
			
			com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
			
			boolean memoryError = false;
			
			com.lorrono.chtml.interfaces.CHtmlElement chtmlElement = null;
			String chtmlName = null;
			String chtmlValue = null;
			
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface )
			{
				try
				{
					this.oXmlSimpleAttribute = ((com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface)xmlAttribute);

					// The bound CHtml element is read off this event right after postEventNow
					// returns, so a handler must fill it in during that call.
					CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent( "Get",	this.oCurrentAmlPath,	this.oStyleXmlElement );
					this.oHandlerManager.postEventNow( getCHtmlElementEvent );
					
					chtmlElement = getCHtmlElementEvent.getCHtmlElement();
					chtmlName = this.oXmlSimpleAttribute.getXmlAttributeName();
					chtmlValue = this.oXmlSimpleAttribute.getXmlAttributeValue();
					
					CHtmlAmlAddXmlCHtmlAttributeHandletEvent addXmlCHtmlAttributeEvent = new CHtmlAmlAddXmlCHtmlAttributeHandletEvent( 
						this.oCurrentAmlPath,
						chtmlElement,
						chtmlName,
						chtmlValue
						);
					// Posted synchronously so that a memory failure raised while adding the
					// attribute reaches the catch below as a HandlerError.
					this.oHandlerManager.postEventNow( addXmlCHtmlAttributeEvent );

				} catch ( com.lorrono.modules.errors.HandlerError he ) {
					
					// Only a wrapped CHtmlAmlInsufficientMemoryException sets the flag; a
					// HandlerError wrapping any other exception leaves it false.
					java.lang.Exception ex = he.getException();
					
					if ( ex instanceof CHtmlAmlInsufficientMemoryException )
					{
						memoryError = true;
					} // end if
					
				} catch ( Exception ex ) {
					
					// Other exceptions are logged, and memoryError stays false.
					this.oHandlerLogger.logError( ex );
					
				} // end try
				
				// Whenever memoryError is false, including after a logged exception, the
				// attribute-handled event is posted.
				if ( memoryError )
				{
					CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
					this.oHandlerManager.postEvent( insufficientMemoryEvent );
					
				} else {
				
					CHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent(
						this.oCurrentAmlPath,
						this.oStyleXmlElement,
						this.oXmlSimpleAttribute
						);
					this.oHandlerManager.postEvent( addAttributeHandledHandletEvent );
				
				} // end if
			} // end if
		} // end if
	} // end handleStylePathEvent


} // end class

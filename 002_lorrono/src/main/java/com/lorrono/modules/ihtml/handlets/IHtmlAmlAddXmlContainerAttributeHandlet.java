/*
 * Handles style attributes of the container type when an IHtmlAmlAddAttributeHandletEvent arrives.
 * The relevance check both scores the event and stores the container attribute in a field, and
 * handleStylePathEvent reads that field, so the check must run first for the same event. Handling
 * fetches the IHtml element through a synchronous "Get" event and sets that element's child
 * container state with a second synchronous event. It then queues the handled event for the
 * attribute.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

public class IHtmlAmlAddXmlContainerAttributeHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
{
	
	/**
	 * The current container attribute.
	 **/
	protected com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface oXmlContainerAttribute;
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
		// The Aml attribute handlet registers this same event name, and the relevance check below
		// decides which handlet takes a given attribute.
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" );
		events.addElement( oIHtmlEventDescriptor );
		
		return( events );
	}
	
	
	
	
	/**
	 * This method determines the relevance score for the current event.
	 *
	 * @return     long
	 **/
	public long ihtmlAmlStylePathRelevance()
	{
		long currentIHtmlAmlRelevance = 0;
		
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent addAttributeEvent = null;
		com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = null;
		
		
		// check our relevance...
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent )
		{
			addAttributeEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			
			// An attribute that is not a container attribute scores 0 and leaves the field as an
			// earlier event set it.
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface )
			{
				this.oXmlContainerAttribute = (com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface)xmlAttribute;
				currentIHtmlAmlRelevance = 20;
			}
		}
		
		
		return( currentIHtmlAmlRelevance );
	}
	
	
	
	
	/**
	 * If this is a new event to process, which is all we are looking for, 
	 * then process the data...
	 * 
	 */
	public void handleStylePathEvent()
	{
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = null;
		
		
		// Only the event type is checked again here, not the attribute type, so this relies on the
		// relevance check having accepted and stored the attribute.
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent )
		{
			try
			{
				com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = null;
				com.lorrono.ihtml.interfaces.IHtmlElement ihtmlElement = null;
				
				com.lorrono.modules.ihtml.events.IHtmlAmlSetIHtmlChildContainerStateHandlerEvent setIHtmlChildContainerEvent = null;
				
				
				getIHtmlElementEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent( "Get", this.oCurrentAmlPath, this.oStyleXmlElement );
				this.oHandlerManager.postEventNow( getIHtmlElementEvent );
				ihtmlElement = getIHtmlElementEvent.getIHtmlElement();
				
				
				setIHtmlChildContainerEvent = new com.lorrono.modules.ihtml.events.IHtmlAmlSetIHtmlChildContainerStateHandlerEvent( this.oCurrentAmlPath, ihtmlElement );
				// This event completes before the handled event is queued, because postEventNow
				// runs it before returning.
				this.oHandlerManager.postEventNow( setIHtmlChildContainerEvent );
				
				
				// mark the attribute as handled...
				addAttributeHandledHandletEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlContainerAttribute );
				this.oHandlerManager.postEvent( addAttributeHandledHandletEvent );
				
			}
			
			catch ( Exception ex )
			{
				// If any step above throws, the error is logged and no handled event is posted for
				// this attribute.
				this.oHandlerLogger.logError( ex );
				
			}
		}
	}
	
	
}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * Takes the attribute picked by the next-attribute step and re-posts it as an add-attribute event
 * for the same path and style element, where the handlets registered for that event pick it up by
 * attribute type.
 */
public class IHtmlAmlAddNextAttributeHandledHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
{
	
	/**
	 * The current attribute.
	 *
	 **/
	protected com.lorrono.modules.styles.interfaces.XmlAttributeInterface oXmlAttribute;
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddNextAttributeHandledHandletEvent" );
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
		long currentIHtmlAmlStylePathRelevance = 0;
		
		
		// check our relevance...
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent )
		{
			currentIHtmlAmlStylePathRelevance = 20;
		}
		
		
		return( currentIHtmlAmlStylePathRelevance );
	}
	
	
	
	
	/**
	 * If this is a new event to process, which is all we are looking for, 
	 * then process the data...
	 * 
	 */
	public void handleStylePathEvent()
	{
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = null;
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent addAttributeHandletEvent = null;
		
		
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent )
		{
			// get the main event...
			addNextAttributeHandledEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent)this.oCurrentEvent;
			
			
			// set the attribute...
			this.oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			
			
			// do the work...
			addAttributeHandletEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAttribute );
			// Queued with postEvent rather than postEventNow, so the add runs after this handler
			// returns.
			this.oHandlerManager.postEvent( addAttributeHandletEvent );
		}
	}
	
	
}

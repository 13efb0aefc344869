package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * Walks the style element's attributes one per event: each event names the last attribute handled,
 * and the next one is posted, or a none event once the list is done.
 */
public class IHtmlAmlAddNextAttributeHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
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
		
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddNextAttributeHandletEvent" );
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
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent )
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
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = null;
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = null;
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent = null;
		
		
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent )
		{
			try
			{
				// Starts at -1 so a null attribute means start from the first one. Example: null
				// gives -1, then 0; an attribute found at index 2 gives 3.
				int iIndex = -1;
				
				
				// get the main event...
				addNextAttributeEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent)this.oCurrentEvent;
				
				
				
				this.oXmlAttribute = addNextAttributeEvent.getXmlAttribute();
				
				if ( this.oXmlAttribute != null )
				{
					iIndex = this.oStyleXmlElement.getXmlAttributeIndex( this.oXmlAttribute );
				}
				
				
				++iIndex;
				
				
				// we have more?
				if ( iIndex < this.oStyleXmlElement.getNumberXmlAttributes() )
				{
					com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = null;
					
					xmlAttribute = this.oStyleXmlElement.getXmlAttribute( iIndex );
					addNextAttributeHandledEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, xmlAttribute );
					this.oHandlerManager.postEvent( addNextAttributeHandledEvent );
				}
				
				// no more attributes...
				else
				{
					addNextAttributeNoneEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeNoneHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
					this.oHandlerManager.postEvent( addNextAttributeNoneEvent );
				}
			}
			
			catch ( Exception ex )
			{
				// A failure is only logged; no further event is posted, so the walk stops here for
				// this element.
				this.oHandlerLogger.logError( ex );
				
			}
		}
	}
	
	
}

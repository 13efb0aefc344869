package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * Last step of the attribute walk: once no attributes remain it moves on to setting the text for
 * the same path and style element.
 */
public class IHtmlAmlAddNextAttributeNoneHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
{
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddNextAttributeNoneHandletEvent" );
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
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeNoneHandletEvent )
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
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandletEvent setTextEvent = null;
		
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeNoneHandletEvent )
		{
			setTextEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
			// Queued rather than run at once, so text is set after this handler returns.
			this.oHandlerManager.postEvent( setTextEvent );
		}
	}
	
	
}

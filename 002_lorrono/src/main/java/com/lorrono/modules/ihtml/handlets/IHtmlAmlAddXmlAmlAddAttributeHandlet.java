package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * Applies an attribute value already read from Aml to the IHtml element that matches the current
 * path and style element.
 */
public class IHtmlAmlAddXmlAmlAddAttributeHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
{
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
		oIHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddXmlAmlAddAttributeHandletEvent" );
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
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent )
		{
			// Scores 10, where the other handlets in this package score 20.
			currentIHtmlAmlStylePathRelevance = 10;
		}
		
		
		return( currentIHtmlAmlStylePathRelevance );
	}
	
	
	
	
	/**
	 * If this is a new event to process, which is all we are looking for, 
	 * then process the data...
	 * 
	 */
	public void handleStylePathEventNow()
		throws HandlerError
	{
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent )
		{
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = 
				(com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			
			
			// pull out some stuff...
			com.lorrono.axml.interfaces.AxmlElement amlElement = addAttributeEvent.getAmlElement();
			String amlName = addAttributeEvent.getAmlName();
			
			
			
			// look up the matching IHtml element...
			com.lorrono.ihtml.interfaces.IHtmlElement ihtmlElement = IHtmlAmlElementUtils.getIHtmlElement( 
				this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement );
			
			
			String ihtmlName = addAttributeEvent.getIHtmlName();
			String ihtmlValue = addAttributeEvent.getIHtmlValue();
			
			
			// do value transformations if needed?
			if ( ihtmlValue != null )
			{
				// The value is transformed according to the attribute name before it is added.
				ihtmlValue = com.lorrono.util.ihtml.TextUtils.transformAttr( ihtmlName, ihtmlValue );
				
				
				//
				// the Aml value...
				// create one ready for Ihtml...
				com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent addXmlIHtmlAttributeEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlAttributeHandletEvent( 
					this.oCurrentAmlPath, ihtmlElement, ihtmlName, ihtmlValue );
				// Runs at once, so the attribute is set before this handler returns.
				this.oHandlerManager.postEventNow( addXmlIHtmlAttributeEvent );
				
			}
		}
	}
}

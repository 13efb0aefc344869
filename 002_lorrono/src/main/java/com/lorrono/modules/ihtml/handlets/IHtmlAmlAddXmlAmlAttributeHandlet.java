/*
 * Turns a style attribute whose value comes from an Aml element into an IHtml attribute. It
 * answers IHtmlAmlAddAttributeHandletEvent only when the carried attribute is an
 * XmlAmlAttributeInterface. handleStylePathEvent fetches the IHtml element through a synchronous
 * "Get" event and resolves the Aml element named by the attribute's relative path. It then reads
 * the named Aml attribute value and passes the names, value and elements on at once in an
 * IHtmlAmlAddXmlAmlAddAttributeHandletEvent. Afterwards it queues either a handled event for the
 * attribute or, when the work failed for lack of memory, an insufficient-memory event for the
 * current path.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.ihtml.util.exceptions.IHtmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

public class IHtmlAmlAddXmlAmlAttributeHandlet extends com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet
{
	/**
	 * A path component with this name moves one step up to the parent Aml path, while
	 * CURRENT_COMPONENT_NAME keeps the path where it is; both are matched exactly with equals.
	 */
	public static final String PREV_COMPONENT_NAME = "..";
	public static final String CURRENT_COMPONENT_NAME = ".";
	
	/**
	 * The current attribute.
	 *
	 **/
	private com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface oXmlAmlAttribute;
	
	
	
	
	/**
	 * This method returns the event descriptors for the events being registered for. 
	 * @return event descriptors for this handlet.
	 **/
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();
		IHtmlEventDescriptor oIHtmlEventDescriptor;
		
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
		long currentIHtmlAmlStylePathRelevance = 0;
		
		
		// check our relevance...
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent )
		{
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = 
				(com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
			
			com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			// The container attribute handlet also serves this event name, so only an Aml-valued
			// attribute scores here and any other attribute type leaves the score at 0.
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface )
			{
				currentIHtmlAmlStylePathRelevance = 20;
			}
		}
		
		
		return( currentIHtmlAmlStylePathRelevance );
	}
	
	
	
	/**
	 * Walks the relative path from the current Aml path one component at a time and returns the
	 * Aml element at the path reached. For components "..", ".." the parent is taken twice, and
	 * for "." the path stays put. A component with any other name does not move the path. If a
	 * step throws, the walk stops and the path reached so far is used, so the element lookup still
	 * runs.
	 */
	private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath, AmlAttributePathInterface amlRelativePath) 
			throws IHtmlAmlGetRootElementFailedException {
		
		AxmlElement amlElement = null;		
		int numberComponents = 0; 
		AmlPathInterface amlPath = null;
		AmlAttributePathComponentInterface component = null;
		String pathName = null;
		
		numberComponents = amlRelativePath.getNumberAmlAttributePathComponents();
		amlPath = oCurrentAmlPath;
		
		try {
			
			for ( int i = 0; i < numberComponents; i++ ) {
				
				component = amlRelativePath.getAmlAttributePathComponentAt( i );
				pathName = component.getPathName();

				if ( pathName.equals(PREV_COMPONENT_NAME) ) {
					amlPath = AmlPathUtils.getParentPath ( oHandlerManager, amlPath );
				}
				else if ( pathName.equals(CURRENT_COMPONENT_NAME) ) {
					// keep the amlPath the same
				} 
				
			}
		} 
		catch ( Exception ex ) {
			
		}
		
		// This lookup sits outside the try, so any exception it throws goes to the caller, where
		// handleStylePathEvent logs it.
		amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
		
		return(amlElement);
		
	}
	
	
	/**
	 * If this is a new event to process, which is all we are looking for, 
	 * then process the data...
	 * 
	 */
	public void handleStylePathEvent()
	{
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent addNextAttributeHandledEvent = null;
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = null;
		com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent addXmlAmlAddAttributeEvent = null;
		com.lorrono.modules.styles.interfaces.XmlAttributeInterface xmlAttribute = null;
		
		com.lorrono.axml.interfaces.AxmlElement amlElement = null;
		com.lorrono.ihtml.interfaces.IHtmlElement ihtmlElement = null;
		
		AmlAttributePathInterface amlRelativePath = null;
		
		// our strings...
		String amlName = null;
		String ihtmlName = null;
		
		// we become the value...
		String ihtmlValue = null;
		
		// memory errors become a special case 
		boolean memoryError = false;
		
		// Both checks repeat the relevance test, so a call with any other event or attribute type
		// does nothing and posts no handled event.
		if ( this.oCurrentEvent instanceof com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent )
		{
			// get the main event...
			addNextAttributeHandledEvent = (com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			
			
			xmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			
			if ( xmlAttribute instanceof com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface )
			{
				try
				{	
					// set the attribute...
					this.oXmlAmlAttribute = (com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface)xmlAttribute;
					
					// pull out IHtml element
					IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", this.oCurrentAmlPath, this.oStyleXmlElement);
					// postEventNow runs the Get event before returning, so the element that the
					// handlers set on the event can be read back on the next line.
					this.oHandlerManager.postEventNow(getIHtmlElementEvent);
					ihtmlElement = getIHtmlElementEvent.getIHtmlElement();
					
					// The style attribute's own name becomes the IHtml attribute name, while
					// amlName is the attribute read from the Aml element.
					ihtmlName = this.oXmlAmlAttribute.getXmlAttributeName();
					
					
					// the Aml attribute name and its relative path...
					amlName = this.oXmlAmlAttribute.getAmlAttributeName();
					amlRelativePath = this.oXmlAmlAttribute.getAmlAttributePath();
							
					
					// The value is read from the element the relative path points at, which may
					// not be the current one. A null value is still passed on, and the next
					// handlet adds the attribute only when the value is not null.
					amlElement = getRelativeAmlElement(this.oCurrentAmlPath, amlRelativePath );
					
					// read the value from the Aml element...
					ihtmlValue = amlElement.getAxmlAttributeValue( amlName );
					
					
					
					// pass the Aml value on to be added...
					addXmlAmlAddAttributeEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlAmlAddAttributeHandletEvent( 
						this.oCurrentAmlPath, this.oStyleXmlElement, amlElement, amlName, ihtmlName, ihtmlValue );
					// Sent at once, so a HandlerError raised while the attribute is added comes
					// back here and is sorted below.
					this.oHandlerManager.postEventNow( addXmlAmlAddAttributeEvent );
				}
				catch ( HandlerError he )
				{
					// Only a wrapped IHtmlAmlInsufficientMemoryException changes the outcome.
					// Other handler errors go to the debug log, and the attribute is still marked
					// handled.
					Exception ex = he.getException();
					if ( ex instanceof IHtmlAmlInsufficientMemoryException )
					{
						memoryError = true;
					}
					else
					{
						this.oHandlerLogger.logDebug( "20040213 AddAXmlAmlAttribute.handleEvent" + he.getException().getMessage() );
					}
				}
				catch ( Exception ex )
				{
					this.oHandlerLogger.logError( ex );
					
				}
				
				// On a memory error, an insufficient-memory event for the path replaces the
				// handled event, so no handled event is posted for this attribute. Either event is
				// queued with postEvent rather than run at once.
				if ( memoryError )
				{
					IHtmlAmlInsufficientMemoryHandlerEvent event = new IHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
					this.oHandlerManager.postEvent( event );
				}
				else
				{
					// mark the attribute as handled
					addAttributeHandledHandletEvent = new com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAmlAttribute );
					this.oHandlerManager.postEvent( addAttributeHandledHandletEvent );
				}
			}
		}
	}
	
	
}

/*
 * Turns an option's "selected" AML attribute into selected="true" on the generated option element.
 * The relevance check fetches the generated element by posting a "Get" element event at once,
 * caches the attribute and the element, and returns 20 for a handler attribute named "selected" on
 * an IHtmlOption. handleStylePathEvent reads the AML value and adds the attribute when the value
 * contains "true". If that fails for lack of memory and the parent is not a form, it removes the
 * option and posts an insufficient-memory event; otherwise it posts an attribute-handled event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlOption;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class IHtmlAmlOptionSelectedHandlet
extends IHtmlAmlStylePathHandlet
{
	/**
	 * These three fields are filled by the relevance check and read by handleStylePathEvent, so
	 * the two must run in that order for the same event.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	XmlAttributeInterface xmlAttribute;
	IHtmlElement ihtmlElement;
			
	private static final String TRUE = "true";
	
	private static final String FALSE = "false";
	
	private static final String SELECTED = "selected";

	public Vector getEvents() 
	{
		Vector o_vEvents = new Vector();

		IHtmlEventDescriptor o_IHtmlEventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" );
		o_vEvents.addElement( o_IHtmlEventDescriptor );
		
		return o_vEvents;
	}


	public long ihtmlAmlStylePathRelevance() 
	{
		long currentIHtmlAmlStylePathRelevance = 0;
		
		if ( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) 
		{
			IHtmlAmlAddAttributeHandletEvent o_IHtmlAmlAddAttributeHandletEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			this.xmlAttribute = o_IHtmlAmlAddAttributeHandletEvent.getXmlAttribute();
				
			try 
			{
				// get the element this attribute belongs to
					
				LorronoEventInterface event = this.oCurrentEvent;
					
				// The element is read from the Get event right after postEventNow returns.
				IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent( "Get", o_IHtmlAmlAddAttributeHandletEvent.getAmlPath(), o_IHtmlAmlAddAttributeHandletEvent.getXmlElement() );
				this.oHandlerManager.postEventNow( getIHtmlElementEvent );
					
				// Puts the attribute event back into oCurrentEvent after the nested post, so that
				// the handle step's instanceof check still sees it.
				this.oCurrentEvent = event;

				this.ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

				if ( this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.ihtmlElement instanceof IHtmlOption ) 
				{
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					// The match ignores case, so "Selected" and "SELECTED" both give 20.
					if ( amlAttributeName.toLowerCase().equals( SELECTED ) ) 
					{
						currentIHtmlAmlStylePathRelevance = 20;
					}
				}
			} 
			catch ( Exception ex ) 
			{
				this.oHandlerLogger.logError( ex );
			}
		}

		return ( currentIHtmlAmlStylePathRelevance );
	}


	public void handleStylePathEvent() 
	{
		if ( this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) 
		{
			boolean memoryError = false;

			try 
			{
				// The same test as in the relevance check, made on the cached fields rather than
				// on the event.
				if ( this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && this.ihtmlElement instanceof IHtmlOption ) 
				{
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

					ihtmlElement.getIHtmlParentElement();

					int position = -1;
						
					if ( amlAttributeName.toLowerCase().equals( SELECTED ) ) 
					{
						AxmlElement axmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager
							,this.oCurrentAmlPath
						);

						String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

						// This is a substring test on the lowercased value, so "TRUE", "true" and
						// "untrue" all add selected="true". A value that contains only "false"
						// adds nothing. A null value throws a NullPointerException, which the
						// general catch logs, and the handled event is then posted.
						if ( amlAttributeValue.toLowerCase().indexOf( TRUE ) != -1) 
						{
							IHtmlAmlElementUtils.addIHtmlAttribute( this.oHandlerManager, this.oCurrentAmlPath, this.ihtmlElement, SELECTED, TRUE );
						} 
						else if ( amlAttributeValue.toLowerCase().indexOf( FALSE ) != -1) 
						{
						}
					}
				}
			} 
			catch ( HandlerError he ) 
			{
				// Only a HandlerError that wraps an IHtmlAmlInsufficientMemoryException sets
				// memoryError; any other HandlerError falls through to the handled event.
				Exception ex = he.getException();

				if ( ex instanceof IHtmlAmlInsufficientMemoryException ) 
				{
					memoryError = true;

					//----------------------------------------------------------------------
					// no memory error when the parent element is a form
					//----------------------------------------------------------------------
					
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
					// With no parent path the memory error stands; only a parent AML element that
					// is an AxmlForm clears it.
					if ( null != parentAmlPath ) 
					{
						AxmlElement amlElement = AmlPathUtils.getAmlElement( this.oHandlerManager, parentAmlPath );
						if ( amlElement instanceof AxmlForm ) 
						{
							memoryError = false;
						}
					}
				}
			} 
			catch ( Exception ex ) 
			{
				this.oHandlerLogger.logError( ex );
			}

			if ( memoryError ) 
			{
				try 
				{
					// The option is taken out of its parent element; a failed removal is ignored
					// and the insufficient-memory event is still posted.
					IHtmlAmlElementUtils.removeIHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, this.ihtmlElement.getIHtmlParentElement(), this.ihtmlElement );
				} 
				catch ( HandlerError he ) 
				{
				}
		
				IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
				this.oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else 
			{
				// Posted after success and after any failure that was not a memory error, so the
				// attribute is always reported as handled in those cases.
				IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, oXmlAmlHandlerAttribute );
				this.oHandlerManager.postEvent( ihtmlAmlAddAttributeHandledHandletEvent );
			} 
		}
	}
}

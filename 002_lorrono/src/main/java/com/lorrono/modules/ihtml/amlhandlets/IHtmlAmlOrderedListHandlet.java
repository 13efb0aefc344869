/*
 * Translates the AML "type" attribute of an ordered list into the matching IHtml list type value.
 * For an add-attribute event, ihtmlAmlStylePathRelevance fetches the IHtml element for the event's
 * AML path through a nested Get event. It scores 20 only for a handler attribute named "type" on
 * an IHtmlOl, and caches the attribute and element in fields. handleStylePathEvent reads those
 * fields, so it must run after the relevance call for the same event. It then adds the IHtml value
 * and posts either a handled event or an insufficient-memory event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlOl;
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

public class IHtmlAmlOrderedListHandlet
	extends IHtmlAmlStylePathHandlet
{

	/**
	 * Set in both methods and passed on in the handled event posted at the end of
	 * handleStylePathEvent.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Written by ihtmlAmlStylePathRelevance and read by handleStylePathEvent; together with
	 * ihtmlElement it carries state between the two calls.
	 */
	XmlAttributeInterface xmlAttribute;
	IHtmlElement ihtmlElement;

	private static final String TYPE = "type";

	/**
	 * Each AML keyword below pairs with the IHtml value of the same position further down; for
	 * example "uppercase_roman" becomes "I".
	 */
	private static final String NUMERIC = "numeric";
	private static final String UPPERCASE_ROMAN = "uppercase_roman";
	private static final String LOWERCASE_ROMAN = "lowercase_roman";
	private static final String UPPERCASE_ALPHA = "uppercase_alpha";
	private static final String LOWERCASE_ALPHA = "lowercase_alpha";

	private static final String NUMERIC_VALUE = "1";
	private static final String UPPERCASE_ROMAN_VALUE = "I";
	private static final String LOWERCASE_ROMAN_VALUE = "i";
	private static final String UPPERCASE_ALPHA_VALUE = "A";
	private static final String LOWERCASE_ALPHA_VALUE = "a";

	public Vector getEvents()
	{
		Vector events = new Vector();
		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" );
		events.addElement( eventDescriptor );
		return events;
	}

	public long ihtmlAmlStylePathRelevance()
	{
		long currentIHtmlAmlStylePathRelevance = 0;

		// Any other event type keeps relevance 0.
		if( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent )
		{

			IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();


			try
			{
				// store current event
				LorronoEventInterface event = oCurrentEvent;
				// get the current IHtml element
				IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent( "Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement() );
				// Dispatched immediately, so the element is read from the event object right after
				// this call; the saved event is put back so later steps still see the
				// add-attribute event.
				oHandlerManager.postEventNow( getIHtmlElementEvent );

				// restore current event
				oCurrentEvent = event;

				ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

				if( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlOl) )
				{
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					// Lowercasing lets "Type" or "TYPE" match as well.
					if( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( TYPE ) )
					{
						currentIHtmlAmlStylePathRelevance = 20;
					}

				}
			}
			catch( Exception ex )
			{
				// Any failure while fetching the element or checking the attribute is logged and
				// leaves relevance at 0.
				oHandlerLogger.logError( ex );
			}
		}


		return( currentIHtmlAmlStylePathRelevance );
	}

	public void handleStylePathEvent()
	{

		if( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent )
		{

			boolean memoryError = false;

			try
			{
				if( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlOl) )
				{
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

				    ihtmlElement.getIHtmlParentElement();

				    int position = -1;

					if( amlAttributeName.toLowerCase().equals( TYPE ) )
					{
						// The value is read from the AML element at the current path, not from the
						// event's attribute object.
						AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

						String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );

						// Each keyword is a lowercase substring test in its own if, so a value
						// containing several keywords adds several values. For example,
						// "Lowercase_Alpha" lowercases to contain "lowercase_alpha" and adds "a".
						// A null value throws here; it is caught and logged below, and the handled
						// event is still posted.
						if( amlAttributeValue.toLowerCase().indexOf( NUMERIC ) != -1 )
						{


						   IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, ihtmlElement, amlAttributeName, NUMERIC_VALUE );


						}
						if( amlAttributeValue.toLowerCase().indexOf( UPPERCASE_ROMAN ) != -1 )
						{

						 IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, ihtmlElement, amlAttributeName, UPPERCASE_ROMAN_VALUE );

						}
						if( amlAttributeValue.toLowerCase().indexOf( LOWERCASE_ROMAN ) != -1 )
						{
						 IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, ihtmlElement, amlAttributeName, LOWERCASE_ROMAN_VALUE );

						}
						if( amlAttributeValue.toLowerCase().indexOf( UPPERCASE_ALPHA ) != -1 )
						{

						 IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, ihtmlElement, amlAttributeName, UPPERCASE_ALPHA_VALUE );

						}
						if( amlAttributeValue.toLowerCase().indexOf( LOWERCASE_ALPHA ) != -1 )
						{

						 IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, ihtmlElement, amlAttributeName, LOWERCASE_ALPHA_VALUE );

						}

					}


				}
			}
			catch( HandlerError he )
			{
				// Only a wrapped IHtmlAmlInsufficientMemoryException sets memoryError; any other
				// HandlerError leaves it false, so the handled event is posted.
				Exception ex = he.getException();

				// verify memory / exception
				if( ex instanceof IHtmlAmlInsufficientMemoryException )
				{
					// process memory exception
					memoryError = true;

					// get parent path which should be a document
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
					// When the parent AML element is a form, the memory error is cleared and the
					// handled event is posted instead.
					if( parentAmlPath != null )
					{
						AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

						if( amlElement instanceof AxmlForm )
						{
							// we have a form path... dont throw exception
							memoryError = false;
						}
					}

				}

			}
			catch( Exception ex )
			{
				oHandlerLogger.logError( ex );
			}


			// verify memory
			if( memoryError )
			{

				// remove the element

				try
				{
					// A failed removal is ignored so that the insufficient-memory event is still
					// posted.
					IHtmlAmlElementUtils.removeIHtmlElement( oHandlerManager, oCurrentAmlPath, ihtmlElement.getIHtmlParentElement(), ihtmlElement );
				}
				catch( HandlerError he )
				{
				}

				// post memory event

				IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

				// Queued with postEvent rather than dispatched immediately.
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				// post Handled Event
				IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
				// Reached after success and after any caught error other than an uncleared memory
				// error.
				oHandlerManager.postEvent( ihtmlAmlAddAttributeHandledHandletEvent );
			}
		}

	}

}

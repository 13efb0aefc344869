package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlInput;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/***************************************
 * AmlHandlet that turns the selected attribute into the checked
 * attribute of an HtmlInput.
 */
public class HtmlAmlCheckBoxSelectedHandlet
	extends HtmlAmlStylePathHandlet
{

	/***************************************
	 * Method needs to be overwritten so that the Handlet can return a vector of
	 * events it wishes to receive
	 */
	public Vector getEvents()
	{
		// Every add-attribute event is received. htmlAmlStylePathRelevance filters for "selected"
		// on an HtmlInput.
		Vector newEvents = new Vector();

		HtmlEventDescriptor eventDescriptor;

		eventDescriptor = new HtmlEventDescriptor
			( "HtmlAmlAddAttributeHandletEvent" );
		newEvents.addElement( eventDescriptor );

		return newEvents;
	}

	/***************************************
	 * Returns the relevance if this Handlet is to handle proactive
	 * HtmlAmlStylePathHandlerEvents.
	 */
	public long htmlAmlStylePathRelevance()
	{
		long currentHtmlAmlStylePathRelevance;
		currentHtmlAmlStylePathRelevance = 0;



		if ( this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent )
		{
			HtmlAmlAddAttributeHandletEvent addAttributeEvent;
			addAttributeEvent =
				( HtmlAmlAddAttributeHandletEvent )oCurrentEvent;

			// xmlAttribute and htmlElement are stored in fields here and read again in
			// handleStylePathEvent. Relevance must therefore run before handling for the same
			// event.
			this.xmlAttribute = addAttributeEvent.getXmlAttribute();

		 	try
		 	{

				// get the HtmlElement and remember the current event for later
				LorronoEventInterface tempEvent;
				// The nested postEventNow dispatch can replace oCurrentEvent. It is saved here and
				// put back so the type check in handleStylePathEvent still sees the add-attribute
				// event.
				tempEvent = this.oCurrentEvent;

				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent;
				getHtmlElementEvent =
					new HtmlAmlXmlHtmlElementHandletEvent(
					"Get",
					addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement() );

				this.oHandlerManager.postEventNow( getHtmlElementEvent );

				// reset the oCurrentEvent
				this.oCurrentEvent = tempEvent;

				this.htmlElement = getHtmlElementEvent.getHtmlElement();

				// Relevance 20 is given only to a handler attribute whose aml name equals
				// "selected", ignoring case, on an HtmlInput. Everything else scores 0.
				if ( ( this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) &&
						( this.htmlElement instanceof HtmlInput ) )
				{
					// cast
					this.oXmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface ) this.xmlAttribute;

					//////////////
					// switch
					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

					// switch
					if (amlAttributeName.toLowerCase().equals( SELECTED ))
					{
						currentHtmlAmlStylePathRelevance = 20;
					}
				}
			}
			catch ( Exception e )
			{
				this.oHandlerLogger.logError ( e );
			}
		}

		return currentHtmlAmlStylePathRelevance;
	}

	/***************************************
	 * Method (overwritten) to handle the proactive
	 * HtmlAmlStylePathHandlerEvent from the
	 * AmlHandlerManager.
	 */
	public void handleStylePathEvent()
	{
		// is this one of the HtmlEvents?
		if ( this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent )
		{
			boolean memoryError;
			memoryError = false;

			try
			{
				if ( ( this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) &&
						( this.htmlElement instanceof HtmlInput ) )
				{
					// cast
					this.oXmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface ) this.xmlAttribute;

					//////////////
					// switch
					// get the attribute's name
					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

					// get the parent element
					HtmlElement htmlParentElement = this.htmlElement.getHtmlParentElement();

					// set the default to undefined
					int position = -1;


					// switch
					if (amlAttributeName.toLowerCase().equals( SELECTED))
					{
						/////////////
						// add the "checked" attribute accordingly
						//

						// get the AxmlElement from the stylePath
						AxmlElement element = ( AxmlElement )AmlPathUtils.getAmlElement ( this.oHandlerManager , this.oCurrentAmlPath );

						// get the boolean value for selected on the element
						String attributeAmlValue = ( String )element.getAxmlAttributeValue( amlAttributeName );

						// This is a substring test, ignoring case. "TRUE" and "notrue" both add
						// checked="checked". Any value without "true" adds nothing. A missing
						// value throws here; the generic catch logs it and the handled event is
						// still posted.
						if ( attributeAmlValue.toLowerCase().indexOf( TRUE ) != -1 )
						{
							// add the attribute
							HtmlAmlElementUtils.addHtmlAttribute ( this.oHandlerManager, this.oCurrentAmlPath, this.htmlElement , "checked" ,  "checked" );
						}
						else if ( attributeAmlValue.toLowerCase().indexOf( FALSE ) != -1 )
						{
							// not checked, nothing to add
						}
					}



				}
			}
			catch ( HandlerError he )
			{
				Exception exception;
				exception = he.getException();

				// The same Form rule as the other handlets applies. Under an AxmlForm parent the
				// memory error is dropped and the attribute is reported as handled.
				if ( exception instanceof HtmlAmlInsufficientMemoryException )
				{
					memoryError = true;

					AmlPathInterface amlParentPath;
					amlParentPath = AmlPathUtils.getParentPath
						( this.oHandlerManager, this.oCurrentAmlPath );

					if ( amlParentPath != null )
					{
						AxmlElement axmlElement;
						axmlElement = AmlPathUtils.getAmlElement
							( this.oHandlerManager, amlParentPath );

						if ( axmlElement instanceof AxmlForm )
						{
							// a Form parent: the memory error is not
							// reported from here
							memoryError = false;
						}
					}

				}
			}
			catch ( Exception exception )
			{
				this.oHandlerLogger.logError ( exception );
			}


			//////////////
			// remove element
			if ( memoryError == true )
			{
				// take the element out again
				try
				{
					// The rollback removes the whole input from its parent, not just the checked
					// attribute.
					HtmlAmlElementUtils.removeHtmlElement ( this.oHandlerManager, this.oCurrentAmlPath , this.htmlElement.getHtmlParentElement() ,this.htmlElement);
				}
				catch ( HandlerError he )
				{
					// do nothing
				}

				////////////
				// insufficient memory event
				HtmlAmlInsufficientMemoryHandlerEvent htmlAmlInsufficientMemoryHandlerEvent;
				htmlAmlInsufficientMemoryHandlerEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
				this.oHandlerManager.postEvent(htmlAmlInsufficientMemoryHandlerEvent);
			}
			else
			{

				//////////////
				// handled event
				HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent;
				htmlAmlAddAttributeHandledHandletEvent =
					new HtmlAmlAddAttributeHandledHandletEvent
					( this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAmlHandlerAttribute );
				// The handled event carries the handler attribute cast in this method.
				this.oHandlerManager.postEvent( htmlAmlAddAttributeHandledHandletEvent );
			}
		}
	}


	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	XmlAttributeInterface xmlAttribute;
	HtmlElement htmlElement;
	private final static String TRUE = "true";
	private final static String FALSE = "false";

	// selected
	private final static String SELECTED = "selected";
}

package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlFont;
import com.lorrono.html.HtmlSelect;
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
 * AmlHandlet that turns the mode attribute of a Choice into the
 * multiple attribute of an HtmlSelect.
 */
public class HtmlAmlChoiceModeHandlet
	extends HtmlAmlStylePathHandlet
{

	/***************************************
	 * Method needs to be overwritten so that the Handlet can return a vector of
	 * events it wishes to receive
	 */
	public Vector getEvents()
	{
		// Every add-attribute event is received. htmlAmlStylePathRelevance narrows it to an
		// HtmlSelect.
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

			this.xmlAttribute = addAttributeEvent.getXmlAttribute();

		 	try
		 	{

				// get the HtmlElement and remember the current event for later
				LorronoEventInterface tempEvent;
				tempEvent = this.oCurrentEvent;

				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent;
				getHtmlElementEvent =
					new HtmlAmlXmlHtmlElementHandletEvent(
					"Get",
					addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement() );

				this.oHandlerManager.postEventNow( getHtmlElementEvent );

				// reset the oCurrentEvent
				this.oCurrentEvent = tempEvent;

				// Kept in a field for handleStylePathEvent, together with xmlAttribute. The saved
				// oCurrentEvent is restored first because the nested dispatch can replace it.
				this.htmlElement = getHtmlElementEvent.getHtmlElement();

				// Relevance 20 is given to any handler attribute on an HtmlSelect, whatever its
				// name. Attributes other than "mode" are then reported as handled without any
				// change.
				if ( ( this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) &&
						( this.htmlElement instanceof HtmlSelect ) )
				{
					// this must be an HtmlSelect
					// starting up a Choice

					currentHtmlAmlStylePathRelevance = 20;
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
						( this.htmlElement instanceof HtmlSelect ) )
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
					if (amlAttributeName.toLowerCase().equals( MODE))
					{
						//////////////
						// add mode accordingly
						//

						// get the AxmlElement from the stylePath
						AxmlElement element = ( AxmlElement )AmlPathUtils.getAmlElement ( this.oHandlerManager , this.oCurrentAmlPath );

						// get the mode value
						String attributeAmlValue = ( String )element.getAxmlAttributeValue( amlAttributeName);

						// This is a substring test, ignoring case. "Multiple" or "multiple-choice"
						// both add multiple="true". "single" or any other value adds nothing. A
						// missing value throws and is only logged.
						if ( attributeAmlValue.toLowerCase().indexOf( MULTIPLE ) != -1 )
						{
							// add the attribute
							HtmlAmlElementUtils.addHtmlAttribute ( this.oHandlerManager, this.oCurrentAmlPath, this.htmlElement , MULTIPLE ,  "true" );
						}
						else if ( attributeAmlValue.toLowerCase().indexOf( SINGLE ) != -1 )
						{
							// single selection, nothing to add
						}
					}



				}

			}
			catch ( HandlerError he )
			{
				Exception exception;
				exception = he.getException();

				if ( exception instanceof HtmlAmlInsufficientMemoryException )
				{
					// Under an AxmlForm parent the memory error is dropped, and the attribute is
					// reported as handled instead of being rolled back.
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
				else
				{
					this.oHandlerLogger.logError ( exception );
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
					// The rollback removes the whole select element from its parent.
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
				this.oHandlerManager.postEvent( htmlAmlAddAttributeHandledHandletEvent );
			}
		}
	}


	private final static String MULTIPLE = "multiple";
	private final static String SINGLE = "single";
	private final static String MODE = "mode";
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	XmlAttributeInterface xmlAttribute;
	HtmlElement htmlElement;


    /**
     * Returns the nearest HtmlFont among the ancestors of element, never element itself. The
     * result is null when element is null or no ancestor is a font.
     */
    public HtmlElement getHtmlFontFromParentList ( HtmlElement element )
	{
		// defaults
		HtmlElement htmlFont;
		htmlFont = null;

		HtmlElement htmlParentElement;
		htmlParentElement = null;

		// loop around the possible parents to see if any are
		// fonts
		while ( element != null )
		{
			htmlParentElement = element.getHtmlParentElement();

			// incase we get a parentElement of type Font then
			// this is the new Font we will be returning
			if ( htmlParentElement instanceof HtmlFont )
			{
				htmlFont = htmlParentElement;
				break;
			}

			// The walk climbs one parent per pass and ends after the root, whose parent is null.
			element = htmlParentElement;
		}

		return htmlFont;
    }
}

package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlContainer;
import com.lorrono.ihtml.IHtmlInput;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * Splits the AML "url" at '?'. The part before it becomes the form's action, and the first
 * name=value pair becomes a hidden input. This applies only when the style ID name is "IHtml_2"
 * and the attribute is "hidden" on an IHtmlContainer. Fields set during the relevance check are
 * read back by handleStylePathEvent.
 */
public class IHtmlAmlSeparatePidFromFormsUrlHandlet
	extends IHtmlAmlStylePathHandlet
{

	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	XmlAttributeInterface xmlAttribute;
	IHtmlElement ihtmlElement;

	boolean style_id = false;

	private static final String HIDDEN = "hidden";
	private static final String URL = "url";
	private static final String QUESTION_MARK = "?";
	private static final String EQUAL_TO = "=";

	// these are to create the hidden input field
    private static final String ACTION = "action";
    private static final String TYPE = "type";
    private static final String NAME = "name";
    private static final String VALUE = "value";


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

		if( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent )
		{

			// check if attribute and container
			IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			style_id = false;


			try
			{
				// store current event
				LorronoEventInterface event = oCurrentEvent;
				// get the current IHtml element
				IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent( "Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement() );
				// The nested dispatch may replace oCurrentEvent, and handleStylePathEvent tests it
				// again, so it is saved and restored around this call.
				oHandlerManager.postEventNow( getIHtmlElementEvent );

				// restore current event
				oCurrentEvent = event;

				ihtmlElement = getIHtmlElementEvent.getIHtmlElement();
                IHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new IHtmlAmlGetStyleIDStateHandlerEvent( addAttributeEvent.getAmlPath() );
                oHandlerManager.postEventNow( getStyleIDStateEvent );

                // verify we have a style ID object
                StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
                if( styleID instanceof XmlStyleID )
                {

					XmlStyleID xmlStyleID = (XmlStyleID)styleID;

					String name = xmlStyleID.getName();

	                if( name != null )
    	            {
						// This is an exact, case-sensitive match on the style ID name. The
						// attribute name below is matched case-insensitively.
						if( name.equals( "IHtml_2" ) )
						{
							style_id = true;
						}
				   	}
				}

				if( style_id  && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlContainer) )
				{
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					if( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( HIDDEN ) )
					{
						currentIHtmlAmlStylePathRelevance = 20;
					}

				}
			}
			catch( Exception ex )
			{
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
				if( style_id && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlContainer) )
				{
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					IHtmlElement previousIHtmlElement = null;

					AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

					String amlAttributeValue = axmlElement.getAxmlAttributeValue( URL );

					if( amlAttributeName.toLowerCase().equals( HIDDEN ) )
					{
						// Only the first '?' splits the value. "form.jsp?pid=1234" gives formUrl
						// "form.jsp" and sessionIdInfo "pid=1234". With no '?' nothing is added,
						// but the handled event is still posted.
						if( amlAttributeValue.indexOf( QUESTION_MARK ) != -1 )
						{
							// parse the url to get the forms url and this pid. field name
							// NOTE: support only one parameter right now

							int position = amlAttributeValue.indexOf( QUESTION_MARK );

							// this is the forms url to be used to create a form and a field element
							String formUrl = amlAttributeValue.substring( 0, position );

							// this should be the pid string, could have multiple parameters
							String sessionIdInfo = amlAttributeValue.substring( position + 1 );

							// Only the first '=' splits the pair, so "pid=1&x=2" gives the name
							// "pid" and the value "1&x=2". A query with no '=' sets neither the
							// action nor the input.
							if( sessionIdInfo.indexOf( EQUAL_TO ) != -1 )
							{
								// pid=1234
								// the name is pid  - use to label the field
								// the value is 1234 - use to set the value of the field
								int eqPosition = sessionIdInfo.indexOf( EQUAL_TO );

								// now we can build the form and the elements
								// get the top IHTML element
								IHtmlElement topElement = IHtmlAmlElementUtils.getTopIHtmlElement( oHandlerManager, oCurrentAmlPath );

								// its first child is the container, whose first child is the form
								IHtmlElement containerElement = topElement.ihtmlElementAt(0);

								// The form is reached by position: the first child of the first
								// child of the top element. ihtmlElementAt(0) is used without
								// checking the type or the child count.
								IHtmlElement formElement = containerElement.ihtmlElementAt(0);

								// add the form attribute action="formUrl"
								IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, oCurrentAmlPath, formElement, ACTION, formUrl );

								// now add the hidden element
								IHtmlInput input = new IHtmlInput();
							    input.addIHtmlAttribute( TYPE, HIDDEN );
							    input.addIHtmlAttribute( NAME, sessionIdInfo.substring(0,eqPosition) );
								input.addIHtmlAttribute( VALUE, sessionIdInfo.substring(eqPosition + 1) );

								// The action is set before the input is added. An
								// insufficient-memory error from either step lands in the
								// HandlerError catch below.
								IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, oCurrentAmlPath, formElement, input );

							}

						}
					}
				}
			}
			catch( HandlerError he )
			{
				// An insufficient-memory error removes the container and posts a memory event,
				// except when the parent element is an AxmlForm. Other errors are logged or passed
				// over, and the handled event is posted.
				Exception ex = he.getException();

				// verify memory / exception
				if( ex instanceof IHtmlAmlInsufficientMemoryException )
				{
					// process memory exception
					memoryError = true;

					// get parent path which should be a document
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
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
					// Errors from the removal are ignored so that the memory event is still
					// posted.
					IHtmlAmlElementUtils.removeIHtmlElement( oHandlerManager, oCurrentAmlPath, ihtmlElement.getIHtmlParentElement(), ihtmlElement );
				}
				catch( HandlerError he )
				{
				}

				// post memory event

				IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				// post Handled Event
				IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
				oHandlerManager.postEvent( ihtmlAmlAddAttributeHandledHandletEvent );
			}
		}

	}

}

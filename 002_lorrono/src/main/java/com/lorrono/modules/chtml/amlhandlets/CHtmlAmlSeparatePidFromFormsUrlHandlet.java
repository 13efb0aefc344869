/*
 * Reacts to an add-attribute event on a container element under the "CHtml_2" style when the AML
 * attribute name is "hidden". It splits the AML element's "url" attribute at "?" and makes the
 * part before it the action of the page's form. It turns the "name=value" part after it into a
 * hidden input inside that form. chtmlElementAmlStylePathRelevance must run first on the same
 * event, because it fills the fields that handleStylePathEvent checks again. The handler then
 * posts either an add-attribute-handled event or an insufficient-memory event.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlContainer;
import com.lorrono.chtml.CHtmlInput;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlSeparatePidFromFormsUrlHandlet
	extends CHtmlAmlStylePathHandlet
{

	/**
	 * Set only when the attribute qualifies, and passed along in the add-attribute-handled event
	 * that handleStylePathEvent posts.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
	/**
	 * This field and chtmlElement are filled during relevance and read again by
	 * handleStylePathEvent, so both calls must see the same event.
	 */
	XmlAttributeInterface xmlAttribute;
	CHtmlElement chtmlElement;
	/**
	 * Reset to false for each add-attribute event, and set true only when that event is under the
	 * "CHtml_2" style.
	 */
	boolean style_id = false;

	private static final String HIDDEN = "hidden";
	private static final String URL = "url";
	private static final String QUESTION_MARK = "?";
	private static final String EQUAL_TO = "=";
	private static final String ACTION = "action";
	private static final String TYPE = "type";
	private static final String NAME = "name";
	private static final String VALUE = "value";
/**
/* Returns the list of events that this handlet will be able to handle.
/**/
	
	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor;

		// Only the add-attribute event is registered, so both relevance and handling expect that
		// type.
		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}
/**
/* Returns the relevance of this handler either 0 or the priority level.
/**/
	public long chtmlAmlStylePathRelevance()
	{
		long currentCHtmlAmlStylePathRelevance = 0;
		
		if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
		{
			CHtmlAmlAddAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			// Cleared on each event so a "CHtml_2" match from an earlier event cannot carry over.
			style_id = false;

			try
			{
				// store current event
				LorronoEventInterface event = oCurrentEvent;
				// This synchronous "Get" event resolves the CHtml element built for the current
				// AML path, which is later tested for being a container.
				CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
				oHandlerManager.postEventNow(getCHtmlElementEvent);
				// restore current event
				oCurrentEvent = event;
				chtmlElement = getCHtmlElementEvent.getCHtmlElement(); 

				CHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new CHtmlAmlGetStyleIDStateHandlerEvent(addAttributeEvent.getAmlPath());;
				// The style ID state is queried for the same AML path, and only an XmlStyleID with
				// a non-null name can match.
				oHandlerManager.postEventNow(getStyleIDStateEvent);
				StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
				if(styleID instanceof XmlStyleID)
				{
					XmlStyleID xmlStyleID = (XmlStyleID)styleID;

					String name = xmlStyleID.getName();
					if(name!=null)
					{
						// The style name must match exactly, including case.
						if(name.equals("CHtml_2"))
						{
							style_id = true;
						}
					}
				}
				if(style_id )
				{
					if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					{
						if(chtmlElement instanceof CHtmlContainer)
						{
							oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
							// The attribute name is lowercased before the compare, so "Hidden"
							// also qualifies; relevance becomes 20 only when all four checks pass.
							if(oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(HIDDEN))
							{
								currentCHtmlAmlStylePathRelevance = 20;
							}
						}
					}
				}
			}
			catch(Exception ex)
			{
				// A failure in any lookup is logged and leaves relevance at 0.
				oHandlerLogger.logError(ex);
			}
		}

		return currentCHtmlAmlStylePathRelevance;
	}
/**
/* Handles the current event assumed to be of the correct type.
/**/
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
		{
			boolean memoryError = false;

			try
			{
				// These repeat the relevance checks on the fields stored for this event.
				if(style_id )
				{
					if( xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					{
						if(chtmlElement instanceof CHtmlContainer)
						{
							oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
							
							String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

							CHtmlElement previousCHtmlElement = null;

							AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
							// The URL comes from the AML element at the current path, not from the
							// attribute being added; if it is absent, indexOf throws and the
							// general catch below logs it.
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(URL);	
							
							if(amlAttributeName.toLowerCase().equals(HIDDEN) && (amlAttributeValue.indexOf(QUESTION_MARK) != -1))
							{	
								// Example: "form.jsp?pid=42" gives formUrl "form.jsp" and
								// sessionIdInfo "pid=42".
								int position = amlAttributeValue.indexOf(QUESTION_MARK);
								String formUrl = amlAttributeValue.substring(0,position); 
								String sessionIdInfo =  amlAttributeValue.substring(position+1);															
								// Without "=" after the "?" nothing is added to the form.
								if(sessionIdInfo.indexOf(EQUAL_TO) != -1)
								{
									int eq_position = sessionIdInfo.indexOf(EQUAL_TO);
	
									CHtmlElement topElement =  CHtmlAmlElementUtils.getTopCHtmlElement(oHandlerManager, oCurrentAmlPath);
									// The form is taken as the first child of the first child of
									// the top CHtml element.
									CHtmlElement containerElement = topElement.chtmlElementAt(0);
									
									// This is the form tag
									CHtmlElement formElement = containerElement.chtmlElementAt(0);

									// Add the action attribute to the form tag to reference the actual form url
									CHtmlAmlElementUtils.addCHtmlAttribute(
										oHandlerManager, oCurrentAmlPath, formElement, ACTION, formUrl);


									// Add the Session Id information as a hidden input element with type name value elements 
									CHtmlInput input = new CHtmlInput();
										input.addCHtmlAttribute(TYPE, HIDDEN);
										// The split is at the first "=" only, so "pid=4=2" gives
										// name "pid" and value "4=2".
										input.addCHtmlAttribute(NAME, sessionIdInfo.substring(0, eq_position));
										input.addCHtmlAttribute(VALUE, sessionIdInfo.substring(eq_position+1));

									CHtmlAmlElementUtils.addCHtmlElement(
										oHandlerManager, oCurrentAmlPath, formElement, input);								
								}					
							} 					
						}
					}
				}
			}
			catch(HandlerError he)
			{
				Exception ex = he.getException();
				// Only an insufficient-memory cause wrapped in a HandlerError triggers the memory
				// path.
				if(ex instanceof CHtmlAmlInsufficientMemoryException)
				{
					memoryError = true;

					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
					if (parentAmlPath!= null)
					{
						AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
						// When the parent AML element is a form, running out of memory is
						// tolerated and reported as handled.
						if (amlElement instanceof AxmlForm)
						{
							memoryError = false;
						}
					}
				}
			}
			catch(Exception ex)
			{
				// Any other failure is logged, and the handled event is still posted below.
				oHandlerLogger.logError(ex);
			}
			if(memoryError)
			{
				try
				{
					// The CHtml element is detached from its parent, and a failure is swallowed so
					// the insufficient-memory event is always posted.
					CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, oCurrentAmlPath, chtmlElement.getCHtmlParentElement(), chtmlElement);
				}
				catch(HandlerError he){} //Swallow here
				
				CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

				oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
			{
				// The handled event carries the style element and the attribute that qualified.
				CHtmlAmlAddAttributeHandledHandletEvent chtmlAmlAddAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

				oHandlerManager.postEvent(chtmlAmlAddAttributeHandledHandletEvent);
			}
		}
	}
}

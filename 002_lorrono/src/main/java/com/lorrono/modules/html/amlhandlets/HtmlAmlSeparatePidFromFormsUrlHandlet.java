/*
 * Turns a hidden-style attribute on a form into a plain form action plus a hidden input: an AML
 * url such as "page?sid=42" becomes action "page" and a hidden field named "sid" with value "42".
 * The relevance method runs first for each add-attribute event and stores the attribute, HTML
 * element and style flag in fields. The handle method then reads those fields and does not look
 * them up again. After handling, it posts either an insufficient-memory event or an
 * add-attribute-handled event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlContainer;
import com.lorrono.html.HtmlInput;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HtmlAmlSeparatePidFromFormsUrlHandlet
	extends HtmlAmlStylePathHandlet
{

	/**
	 * The attribute cast during relevance or handling, passed on in the handled event so style
	 * handlers can remove it.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Set by the relevance method from the current add-attribute event and read again in the
	 * handle method.
	 */
	XmlAttributeInterface xmlAttribute;
	HtmlElement htmlElement;

	/**
	 * True only when the style ID for the event's path is an XmlStyleID named "Html_2"; it is
	 * reset to false at the start of each relevance check.
	 */
	boolean style_id=false;
 
	private static final String HIDDEN = "hidden";
	private static final String URL = "url";
	private static final String QUESTION_MARK = "?";
	private static final String EQUAL_TO = "=";
	private static final String ACTION = "action";
	private static final String TYPE = "type";
	private static final String NAME = "name";
	private static final String VALUE = "value";


	/**
	 * Subscribes only to add-attribute events.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor(	"HtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	/**
	 * Returns 20 when the style is "Html_2", the attribute is a handler attribute, the fetched
	 * HTML element is a container and the AML attribute name is "hidden" in any letter case.
	 * Otherwise it returns 0.
	 */
	public long htmlAmlStylePathRelevance(){
		long currentHtmlAmlStylePathRelevance = (long)0;
		if (this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {
			HtmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			this.style_id=false;
			try{
				// Keep the current event across the nested post that fetches the html element
				LorronoEventInterface event = this.oCurrentEvent;
				// Asks other handlers for the HTML element of this path; the answer is read back
				// from the event after the synchronous post.
				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
				this.oHandlerManager.postEventNow(getHtmlElementEvent);
				this.oCurrentEvent = event;
				
				this.htmlElement = getHtmlElementEvent.getHtmlElement();
				
				HtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new HtmlAmlGetStyleIDStateHandlerEvent( addAttributeEvent.getAmlPath() );
				this.oHandlerManager.postEventNow( getStyleIDStateEvent );
				StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
				if( styleID instanceof XmlStyleID){
					XmlStyleID xmlStyleID = (XmlStyleID) styleID;
					String name = xmlStyleID.getName();
					if ( name != null ){
						if (name.equals("Html_2")){
							this.style_id=true;
						}
					}
				}
			
				if (style_id && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (htmlElement instanceof HtmlContainer)){
				
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					if ( this.oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(this.HIDDEN ) ){
						currentHtmlAmlStylePathRelevance = 20;
					}
				}
			} catch( Exception ex ){
				// Any failure while looking up the element or style is logged, and the relevance
				// stays 0.
				this.oHandlerLogger.logError(ex);
			}
		}
		return currentHtmlAmlStylePathRelevance;
	}
	
	/**
	 * Depends on the fields filled in by the relevance method, so that method must run first for
	 * the same event.
	 */
	public void handleStylePathEvent(){

		if( this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent ){

			boolean memoryError = false;

			try{

				if (this.style_id && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (htmlElement instanceof HtmlContainer)){
				
					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
					
					String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					HtmlElement previousHtmlElement = null;
					// The url is read from the AML element at the current path, not from the
					// attribute being added.
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath); 
					String amlAttributeValue = axmlElement.getAxmlAttributeValue( this.URL );
					if ( amlAttributeName.toLowerCase().equals( this.HIDDEN )
						&& amlAttributeValue.indexOf( this.QUESTION_MARK ) != -1 ){
						
						// Only the first "?" splits the url, so for "a?b?c" the form url is "a"
						// and the rest is "b?c".
						int position = amlAttributeValue.indexOf( this.QUESTION_MARK );
						String formUrl = amlAttributeValue.substring(0,position);
						String sessionIdInfo = amlAttributeValue.substring(position + 1);  //+1 to skip "?"
						
						// Splits at the first "=", so "sid=1=2" gives name "sid" and value "1=2";
						// with no "=", nothing is added to the form.
						if ( sessionIdInfo.indexOf( this.EQUAL_TO ) != -1 ){
							int eqPosition = sessionIdInfo.indexOf( this.EQUAL_TO );
							HtmlElement topElement = HtmlAmlElementUtils.getTopHtmlElement( this.oHandlerManager, this.oCurrentAmlPath );
							HtmlElement containerElement = topElement.htmlElementAt(0);
							// The form is taken as the first child of the first child of the top
							// HTML element for this path.
							HtmlElement formElement = containerElement.htmlElementAt(0); //must be index 0, else there are bigger problems
							HtmlAmlElementUtils.addHtmlAttribute( this.oHandlerManager, this.oCurrentAmlPath, formElement, this.ACTION, formUrl );
							// The session parameter moves out of the action url into this hidden
							// input, which is appended to the form.
							HtmlInput input = new HtmlInput();
							input.addHtmlAttribute( this.TYPE, "hidden" );
							input.addHtmlAttribute( this.NAME, sessionIdInfo.substring(0, eqPosition) );
							input.addHtmlAttribute( this.VALUE, sessionIdInfo.substring(eqPosition + 1) );  //+1 for the "="
							
							HtmlAmlElementUtils.addHtmlElement( this.oHandlerManager, this.oCurrentAmlPath, formElement, input );
							}
						}
				}
			} catch( HandlerError he ){
				// Only an insufficient-memory cause triggers the memory path; other handler errors
				// are dropped and the handled event is still posted.
				Exception ex = he.getException();
				if( ex instanceof HtmlAmlInsufficientMemoryException ){
					memoryError = true;
					// Check if inside <Form>
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
					if ( parentAmlPath != null ){
						AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
						if (amlElement instanceof AxmlForm){
							// A parent Form takes care of the memory shortage itself, so this
							// handlet neither removes its element nor posts the event.
							memoryError = false; // let <Form> handle it
						}
					}
				}
			} catch( Exception ex ){
				// Other exceptions are logged, and the handled event is still posted.
				this.oHandlerLogger.logError(ex);
			}
		
		//remove element, and post InsufficientMemory Event;
		if (memoryError){
			//Post an InsufficientMemory handler Event
			try{
				// Removes the stored element from its parent; a failure here is ignored so the
				// memory event is still posted.
				HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, this.htmlElement.getHtmlParentElement(), this.htmlElement );
			} catch (HandlerError he){
			}
			HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent(insufficientMemoryEvent);
		}else{
			//The Style-Handlers can now remove the styles attribute.
			HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);
			this.oHandlerManager.postEvent(htmlAmlAddAttributeHandledHandletEvent);
		}		
	}
	}
}

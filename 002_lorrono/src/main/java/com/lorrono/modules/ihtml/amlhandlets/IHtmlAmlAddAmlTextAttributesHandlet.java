/*
 * Applies text-styling attributes of an AML element to its IHtmlPCData node by wrapping the node
 * in a new IHtml element. blink or marquee set to true wraps it in an IHtmlBlink or an
 * IHtmlMarquee. color or titlecolor wraps it in an IHtmlFont carrying a color attribute, and
 * halign wraps it in an IHtmlDiv carrying align when the AML parent is a page.
 * ihtmlAmlStylePathRelevance runs first: it resolves the element through a synchronous Get event
 * and stores it with the attribute in fields that handleStylePathEvent reads. Each wrap takes the
 * node's index, removes the node, places it inside the wrapper and reinserts the wrapper at that
 * index, then the method posts either an insufficient-memory event or an attribute-handled event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlA;
import com.lorrono.ihtml.IHtmlBlink;
import com.lorrono.ihtml.IHtmlContainer;
import com.lorrono.ihtml.IHtmlDiv;
import com.lorrono.ihtml.IHtmlFont;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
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
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

public class IHtmlAmlAddAmlTextAttributesHandlet extends IHtmlAmlStylePathHandlet {

	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Attribute from the current add-attribute event, set during the relevance check.
	 */
	XmlAttributeInterface xmlAttribute;

	/**
	 * Target of the wrap. handleStylePathEvent may reassign it to an enclosing wrapper, and the
	 * memory-error path removes whatever it holds at that point.
	 */
	IHtmlElement ihtmlElement;

	/**
		Style element names
	 */
	private static final String TRUE = "true";
	private static final String FALSE = "false";

	private static final String COLOR = "color";
	private static final String TITLE_COLOR = "titlecolor";

	private static final String BLINK = "blink";
	private static final String MARQUEE = "marquee";
	private static final String FONT = "font";

	private static final String H_ALIGN = "halign";
	private static final String ALIGN = "align";

	public java.util.Vector getEvents() {
		java.util.Vector events = new java.util.Vector();

		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;

	}

	/**
	 * Returns 20 whenever the attribute is a handler attribute and the resolved element is
	 * IHtmlPCData, whatever the attribute's name. It returns 0 otherwise, including when the
	 * lookup throws.
	 */
	public long ihtmlAmlStylePathRelevance(){

		long currentIHtmlAmlStylePathRelevance = 0;

		if (this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent){


			IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent) this.oCurrentEvent;

			this.xmlAttribute = addAttributeEvent.getXmlAttribute();

			if(xmlAttribute instanceof XmlAmlHandlerAttributeInterface){
				
				try{

					//get the IHtmlElement this attribute is being added to

					LorronoEventInterface event = this.oCurrentEvent;

					IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent(
							"Get", addAttributeEvent.getAmlPath(),
							addAttributeEvent.getXmlElement());

					// Dispatches the Get event at once so its element is available below. The
					// saved add-attribute event is then restored into oCurrentEvent.
					this.oHandlerManager.postEventNow(getIHtmlElementEvent);

					this.oCurrentEvent = event;

					this.ihtmlElement = getIHtmlElementEvent.getIHtmlElement();


					if (ihtmlElement instanceof IHtmlPCData){
						currentIHtmlAmlStylePathRelevance = 20;
					}

				}catch(java.lang.Exception ex){
					this.oHandlerLogger.logError (ex);
				}
			}

		}

		return currentIHtmlAmlStylePathRelevance;

	}


	/**
	 * Must follow ihtmlAmlStylePathRelevance for the same event, since it reads the fields that
	 * method set.
	 */
	public void handleStylePathEvent(){
	
		if (this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent){
		
		boolean memoryError = false;

		try{

				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
					(ihtmlElement instanceof IHtmlPCData)){

					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					String attributename = this.oXmlAmlHandlerAttribute.getAmlAttributeName();


					// get parent

					IHtmlElement ihtmlParentElement = this.ihtmlElement.getIHtmlParentElement();
					// Stays -1 if an index lookup below fails. That failure is only logged and the
					// wrap still goes ahead with -1.
					int position=-1;

					// Attribute names and the value true are matched case-sensitively, so Blink or
					// TRUE leave the text unchanged.
					if(attributename.equals(BLINK)){


						
					    AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath); 
						
						String attributeValue = axmlElement.getAxmlAttributeValue(attributename);
						
						if (attributeValue.equals(TRUE)){

							if ((ihtmlParentElement instanceof IHtmlContainer) ||
								(ihtmlParentElement instanceof IHtmlFont) || 
								(ihtmlParentElement instanceof IHtmlDiv) || 
								(ihtmlParentElement instanceof IHtmlA) ){			
							

								//get the position of the current ihtml element

								
								try{

									// The index is taken before removal because the node no longer
									// has a slot afterwards. For example, a Div with children [a,
									// text, b] gives 1, and the Blink is reinserted at 1, giving
									// [a, Blink(text), b].
									position = ihtmlParentElement.ihtmlElementIndex(ihtmlElement);
								} catch (IHtmlElementNotFoundException ce){
 
									this.oHandlerLogger.logError(ce);
								}


								IHtmlAmlElementUtils.removeIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath,
									ihtmlParentElement,
									ihtmlElement);


								com.lorrono.ihtml.IHtmlBlink ihtmlBlink = new com.lorrono.ihtml.IHtmlBlink();
																
								// The text goes inside the new Blink first; the Blink is then
								// inserted into the old parent.
								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlBlink, 
									ihtmlElement);
								
								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath,
									ihtmlParentElement,
									ihtmlBlink, 
									position);

							}
						}
					
					} else if(attributename.equals(MARQUEE)){

					    AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath); 
						
						String attributeValue = axmlElement.getAxmlAttributeValue(attributename);
						
						if (attributeValue.equals(TRUE)){
							// Uses the same accepted parent types and the same wrap steps as
							// blink, with an IHtmlMarquee as the wrapper.
							if ((ihtmlParentElement instanceof IHtmlContainer) ||
								(ihtmlParentElement instanceof IHtmlA) || 
								(ihtmlParentElement instanceof IHtmlFont) || (ihtmlParentElement instanceof IHtmlDiv)  ){			
							

								//get the position of the current ihtml element

								
								try{

									position = ihtmlParentElement.ihtmlElementIndex(ihtmlElement);
								} catch (IHtmlElementNotFoundException ce){
 
									this.oHandlerLogger.logError(ce);
								}


								IHtmlAmlElementUtils.removeIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath,
									ihtmlParentElement,
									ihtmlElement);


								com.lorrono.ihtml.IHtmlMarquee ihtmlMarquee = new com.lorrono.ihtml.IHtmlMarquee();
																
								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlMarquee, 
									ihtmlElement);
								
								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath,
									ihtmlParentElement,
									ihtmlMarquee, 
									position);

							}
						}

					} else if (attributename.equals(COLOR) || attributename.equals(TITLE_COLOR)){

					    AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath); 
						
						String attributeValue = axmlElement.getAxmlAttributeValue(attributename);

						// Any non-null value is copied as it stands. A Font is not among the
						// accepted parents, so text whose parent is already a Font is not wrapped
						// again.
						if(attributeValue != null){
							if((ihtmlParentElement instanceof IHtmlContainer) ||
							(ihtmlParentElement instanceof IHtmlBlink) || 
							(ihtmlParentElement instanceof IHtmlDiv) || 
							(ihtmlParentElement instanceof IHtmlA)){

									// For text inside a Blink, the Blink becomes the element to
									// wrap and its parent the container, so the result is
									// Container > Font > Blink > text.
									if (ihtmlParentElement instanceof IHtmlBlink){
										//wrap the IHtmlBlink in the IHtmlFont


										this.ihtmlElement = ihtmlParentElement;
										ihtmlParentElement 	= ihtmlParentElement.getIHtmlParentElement();

									}
							

		
									try{

										position = ihtmlParentElement.ihtmlElementIndex(ihtmlElement);
									} catch (IHtmlElementNotFoundException ce){
 
										this.oHandlerLogger.logError(ce);
									}

									IHtmlFont ihtmlFont = new IHtmlFont();

									IHtmlAmlElementUtils.removeIHtmlElement(
										this.oHandlerManager, 
										this.oCurrentAmlPath, 
										ihtmlParentElement, 
										ihtmlElement );

									// Both color and titlecolor are written as the font's color
									// attribute. For example, titlecolor=red gives a Font with
									// color=red.
									IHtmlAmlElementUtils.addIHtmlAttribute(
										this.oHandlerManager, 
										this.oCurrentAmlPath, 
										ihtmlFont, 
										COLOR,
										attributeValue);
								
									IHtmlAmlElementUtils.addIHtmlElement(
										this.oHandlerManager, 
										this.oCurrentAmlPath, 
										ihtmlFont, 
										ihtmlElement);

									IHtmlAmlElementUtils.addIHtmlElement(
										this.oHandlerManager, 
										this.oCurrentAmlPath, 
										ihtmlParentElement, 
										ihtmlFont, 
										position);
								}
						}

					} if (attributename.equals(H_ALIGN)){

						AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath); 
						
						String attributeValue = axmlElement.getAxmlAttributeValue(attributename);

						if(attributeValue != null){
							if((ihtmlParentElement instanceof IHtmlContainer) ||
							(ihtmlParentElement instanceof IHtmlBlink) || 
							(ihtmlParentElement instanceof IHtmlFont) || 
							(ihtmlParentElement instanceof IHtmlA)){

								boolean done = false;
								
								// Climbs at most ten levels. Each pass whose parent is a Blink,
								// Font or A moves the element up to that parent, and once the
								// parent is anything else nothing moves. The Div therefore wraps
								// the outermost such wrapper, e.g. Container > Font > Blink > text
								// becomes Container > Div > Font > Blink > text.
								for(int i=0; i < 10; i++){

									if (!done && (ihtmlParentElement instanceof IHtmlBlink)
										|| (ihtmlParentElement instanceof IHtmlFont)
										|| (ihtmlParentElement instanceof IHtmlA)){
										//move up past the blink, font and anchor wrappers
										this.ihtmlElement =  ihtmlParentElement;
										ihtmlParentElement =  ihtmlParentElement.getIHtmlParentElement();
									} else {
										done = true;
									} 

								}
		
								com.lorrono.axml.interfaces.AxmlElement  parentAxmlElement;
								com.lorrono.modules.paths.interfaces.AmlPathInterface parentAmlPath =  AmlPathUtils.getParentPath(this.oHandlerManager,this.oCurrentAmlPath); 
								
								// The Div is added only when this parent AML element is an
								// AxmlPage. Otherwise nothing changes, but the handled event is
								// still posted.
								parentAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager,parentAmlPath);
								
								// check the parent is a page
								
								if (parentAxmlElement instanceof AxmlPage){

								try{

									position = ihtmlParentElement.ihtmlElementIndex(ihtmlElement);
								} catch (IHtmlElementNotFoundException ce){
 
									this.oHandlerLogger.logError(ce);
								}

								

								IHtmlDiv ihtmlDiv = new IHtmlDiv();

								IHtmlAmlElementUtils.removeIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlParentElement, 
									ihtmlElement );

								// The halign value is copied unchanged into the Div's align
								// attribute.
								IHtmlAmlElementUtils.addIHtmlAttribute(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlDiv, 
									ALIGN, 
									attributeValue);

								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlDiv,
									ihtmlElement);

								IHtmlAmlElementUtils.addIHtmlElement(
									this.oHandlerManager, 
									this.oCurrentAmlPath, 
									ihtmlParentElement,
									ihtmlDiv, 
									position);
								}

							}
						}
					} 
				}
			}catch(com.lorrono.modules.errors.HandlerError he){

				// An insufficient-memory cause is cancelled when the AML parent is an AxmlForm.
				// Any other HandlerError cause is dropped without logging, and the handled event
				// follows.
				Exception e = he.getException();

				if (e instanceof IHtmlAmlInsufficientMemoryException){

					memoryError = true;

					com.lorrono.modules.paths.interfaces.AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager,this.oCurrentAmlPath); 
					
					if (parentAmlPath != null){					
						com.lorrono.axml.interfaces.AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager,parentAmlPath);
												
						if (amlElement instanceof com.lorrono.axml.AxmlForm){
								memoryError = false;
						}
					}
				}
			}catch (Exception ex){
				this.oHandlerLogger.logError (ex);
				
			}

		//handle insufficient memory by removing the element and posting an insufficient memory event
		if (memoryError == true){
			//remove the element
			
		try {
				// Removes whatever the field now holds, which may be a wrapper climbed to above.
				// Removal errors are ignored so the event below is still posted.
				IHtmlAmlElementUtils.removeIHtmlElement(this.oHandlerManager, this.oCurrentAmlPath,ihtmlElement.getIHtmlParentElement(),ihtmlElement);
		} catch (HandlerError he1){
		}
			
		IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
	  	this.oHandlerManager.postEvent(insufficientMemoryEvent);   

			} else {

			// Also posted when no attribute rule matched, or when a general exception was logged.
			IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath, 
			this.oStyleXmlElement, 
			this.oXmlAmlHandlerAttribute);

				this.oHandlerManager.postEvent(ihtmlAmlAddAttributeHandledHandletEvent);

			}
		}
	}

	/**
	 * Climbs from currentElement through IHtmlContainer parents and returns true on reaching an
	 * IHtmlBody parent. Any other parent, including null, returns false, and so does a null
	 * currentElement. For example, text under an IHtmlContainer directly under an IHtmlBody
	 * returns true.
	 */
	public boolean ihtmlContainsBodyAsParent(IHtmlElement currentElement){

		IHtmlElement localCurrentElement  = currentElement;


		while (localCurrentElement != null){
			
			this.oHandlerLogger.logDebug("Current elemtn : " + localCurrentElement);

			IHtmlElement parentElement = localCurrentElement.getIHtmlParentElement();

			this.oHandlerLogger.logDebug("parentElement : " + parentElement);


			if (parentElement instanceof com.lorrono.ihtml.IHtmlBody){
				return true;

			} else if (parentElement instanceof com.lorrono.ihtml.IHtmlContainer){

				localCurrentElement = parentElement;
			}else {
				return false;
			}
		}
		
			return false;
	}


}

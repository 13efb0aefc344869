/*
 * Turns the view attribute of an AML element into a change on its IHtmlInput. A value of hidden
 * adds type=hidden to the input, any value containing none removes the input from its parent, and
 * show changes nothing. ihtmlAmlStylePathRelevance runs first: it resolves the IHtmlElement for
 * the event's AML path by posting a synchronous Get event, then stores the attribute and the
 * element in fields that handleStylePathEvent reads. Handling ends by posting either an
 * insufficient-memory event or an attribute-handled event.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlInput;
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

/**
 *  This Handlet handles the view attribute of an IHtmlInput element
 */

public class IHtmlAmlAddAmlInputTypeHandlet extends IHtmlAmlStylePathHandlet {

	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Attribute taken from the current add-attribute event. ihtmlAmlStylePathRelevance sets it and
	 * handleStylePathEvent reads it.
	 */
	XmlAttributeInterface xmlAttribute;

	/**
	 * Element returned by the Get lookup. A null value or a non-input element makes both methods
	 * skip the view logic.
	 */
	IHtmlElement ihtmlElement;

	/**
		Style element names
	 */

	private static final String TYPE = "type";
	private static final String VIEW = "view";
	private static final String HIDDEN = "hidden";
	private static final String NONE = "none";
	private static final String SHOW = "show";
	
	/**
	 * Subscribes to IHtmlAmlAddAttributeHandletEvent alone.
	 */
	public java.util.Vector getEvents() {
		java.util.Vector events = new java.util.Vector();

		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;

	}

	/**
	 * Returns 20 when the event adds a handler attribute named view, in any letter case, to an
	 * IHtmlInput, and 0 otherwise. An exception during the lookup is logged and gives 0.
	 */
	public long ihtmlAmlStylePathRelevance(){

		long currentIHtmlAmlStylePathRelevance = 0;

		if (this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent){


			IHtmlAmlAddAttributeHandletEvent addAttributeEvent = (IHtmlAmlAddAttributeHandletEvent) this.oCurrentEvent;

			this.xmlAttribute = addAttributeEvent.getXmlAttribute();


			try{

				//get the IHtmlElement this attribute is being added to

				LorronoEventInterface event = this.oCurrentEvent;

				IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent(
					"Get", 
					addAttributeEvent.getAmlPath(),
					addAttributeEvent.getXmlElement()
					);

				// postEventNow dispatches the Get event at once, so its IHtmlElement can be read
				// just below. The saved event is then put back into oCurrentEvent so later steps
				// still see the add-attribute event.
				this.oHandlerManager.postEventNow(getIHtmlElementEvent);
				this.oCurrentEvent = event;

				this.ihtmlElement = getIHtmlElementEvent.getIHtmlElement();

				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlInput)){

					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					String attributename = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					
					if (attributename.toLowerCase().equals(VIEW) ){
						currentIHtmlAmlStylePathRelevance = 20;
					}
				}

			}catch(java.lang.Exception ex){
				this.oHandlerLogger.logError (ex);
			}
		}

		return currentIHtmlAmlStylePathRelevance;

	}

	/**
	 * Reads xmlAttribute and ihtmlElement as left by ihtmlAmlStylePathRelevance for the same
	 * event, so that method must run first.
	 */
	public void handleStylePathEvent(){
	
		if (this.oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent){
		

		boolean memoryError = false;

		try{

				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (ihtmlElement instanceof IHtmlInput)){

					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					String attributename = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

					//get attribute

					IHtmlElement previousIHtmlElement = null;
			
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath); 
					
					// The value is read from the AML element at the current path, not from the
					// attribute object. A null value throws on toLowerCase; the last catch logs it
					// and the handled event is still posted.
					String attributeValue = axmlElement.getAxmlAttributeValue(attributename);
					
					if (attributename.toLowerCase().equals(VIEW) ){
						// hidden must match the whole value, ignoring case, while none and show
						// match anywhere in it. For example, a value of "display none" removes the
						// input.
						if (attributeValue.toLowerCase().equals(HIDDEN)){
							IHtmlAmlElementUtils.addIHtmlAttribute(this.oHandlerManager, this.oCurrentAmlPath, ihtmlElement,TYPE,HIDDEN);
							
						}  else if (attributeValue.toLowerCase().indexOf(NONE) != -1){				
							IHtmlAmlElementUtils.removeIHtmlElement(this.oHandlerManager, this.oCurrentAmlPath,ihtmlElement.getIHtmlParentElement(),ihtmlElement);

						}else if (attributeValue.toLowerCase().indexOf(SHOW) != -1){
							//do nothing for show
						}
					}

				}
			}catch(com.lorrono.modules.errors.HandlerError he){

				// Only an insufficient-memory cause counts. It is cancelled when the parent AML
				// element is an AxmlForm, so the input is kept and the handled event is posted
				// instead. Other causes are dropped without logging.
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

				// Removal errors are ignored so that the insufficient-memory event is still
				// posted.
				IHtmlAmlElementUtils.removeIHtmlElement(this.oHandlerManager, this.oCurrentAmlPath,ihtmlElement.getIHtmlParentElement(),ihtmlElement);
				
			} catch (HandlerError he1){
 	
			}
			
			IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent(insufficientMemoryEvent);
		} else {

			// Also posted when no view rule applied, or when a general exception was logged above.
			IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(
							this.oCurrentAmlPath, 
							this.oStyleXmlElement, 
							this.oXmlAmlHandlerAttribute);

				this.oHandlerManager.postEvent(ihtmlAmlAddAttributeHandledHandletEvent);

			}
		}
	}

		/**
		 * Finds the text element before currentElement by taking its previous sibling and
		 * following first children downward until an IHtmlPCData appears or a child is null. It
		 * returns null when currentElement is the first child, when no PCData is found, or on any
		 * exception. For example, siblings [Font(PCData), input] give the PCData inside the Font.
		 */
		public IHtmlElement getItsIHtmlTextElement(IHtmlElement currentElement){

		IHtmlElement currentParentElement;

		try {


			currentParentElement = currentElement.getIHtmlParentElement();

			int position = currentParentElement.ihtmlElementIndex(currentElement);			
			this.oHandlerLogger.logDebug("Index " + position);
			
			IHtmlElement currentPreviousElement;

			if (position > 0){
				currentPreviousElement = currentParentElement.ihtmlElementAt(position-1);

				while (currentPreviousElement != null){
					
					this.oHandlerLogger.logDebug("current element " + currentPreviousElement);

						if (currentPreviousElement instanceof com.lorrono.ihtml.IHtmlPCData){

							return currentPreviousElement;
						} 

					currentPreviousElement = currentPreviousElement.ihtmlElementAt(0);
				}	
			} else {
				return null;
			}

		} catch (Exception e){
			return null;

		}
		
			return null;
	}


	
}

package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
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
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**

Aml/Style Handlet that handles the "selected" aml attribute of an element rendered
as an IHtmlInput. When the attribute value contains "true", the input gets a
checked="true" attribute.

*/
public class IHtmlAmlCheckBoxSelectedHandlet extends IHtmlAmlStylePathHandlet {

	/** Save the Style Aml Handler Attribute */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Both fields are set during the relevance check and read back when handling. Handling
	 * therefore relies on the relevance check having run for the same event.
	 */
	XmlAttributeInterface xmlAttribute;
	IHtmlElement ihtmlElement;
	
	// Member Variables
	private static final String TRUE    = "true";
	private static final String FALSE   = "false";
	private static final String SELECTED = "selected";
	private static final String CHECKED = "checked";
	
	/**
	Constructor
	*/
	public IHtmlAmlCheckBoxSelectedHandlet() {
		super();
	}
	
	public Vector getEvents() {
		Vector oEvents = new Vector();
		
		IHtmlEventDescriptor oIHtmlEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
		
		oEvents.addElement(oIHtmlEventDescriptor);
		
		return oEvents;
	}

	/**
	Overide ihtmlAmlStylePathRelevance to find the aml attribute and save its attribute
	*/
	public long ihtmlAmlStylePathRelevance() {

		long lCurrentIHtmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) {
			IHtmlAmlAddAttributeHandletEvent oIHtmlAmlAddAttributeHandletEvent = (IHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
			
			// Stored before any test, so it holds this event's attribute even when relevance ends
			// at 0.
			xmlAttribute = oIHtmlAmlAddAttributeHandletEvent.getXmlAttribute();
	
			try {
				// Get the HTML element using our Get XML / IHtml Element
				LorronoEventInterface oSavedEvent = oCurrentEvent;
				IHtmlAmlXmlIHtmlElementHandletEvent oIHtmlAmlXmlIHtmlElementHandletEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oIHtmlAmlAddAttributeHandletEvent.getAmlPath(),oIHtmlAmlAddAttributeHandletEvent.getXmlElement());
				oHandlerManager.postEventNow(oIHtmlAmlXmlIHtmlElementHandletEvent);
				// The nested postEventNow dispatch can replace oCurrentEvent. Restoring it keeps
				// the later type checks and handling working on the attribute event rather than
				// the Get event.
				oCurrentEvent = oSavedEvent;

				ihtmlElement = oIHtmlAmlXmlIHtmlElementHandletEvent.getIHtmlElement();
			
				if( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& (ihtmlElement instanceof IHtmlInput) ) {
					
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;				

					// The match ignores case, so "Selected" or "SELECTED" also scores 20. Any
					// other name, attribute kind or element type leaves relevance at 0.
					if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(SELECTED)) {
						lCurrentIHtmlAmlStylePathRelevance = 20;
					}
				
				}
			}
			catch (Exception oException) {
				oHandlerLogger.logError(oException);
			}			
		}
		
		return lCurrentIHtmlAmlStylePathRelevance;
	}

	/**
	Adds the checked attribute to the input when the aml "selected" value is true
	*/
	public void handleStylePathEvent() {

		if(	oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {

			boolean bMemoryError = false;

			try {
				if( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& (ihtmlElement instanceof IHtmlInput) ) 
				{
					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					// Get the String name of our style attribute
					String sAmlName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					// Get the XHTML IHtmlInput Element
					IHtmlElement ohtmlInput = this.ihtmlElement;						
					
					// Get the parent IHtml element of the input
					IHtmlElement oHtmlParentElement = ihtmlElement.getIHtmlParentElement();

					int nPosition = -1;

					if (sAmlName.toLowerCase().equals(SELECTED)) {

						// Get the Aml Element for the current path
						AxmlElement oAxmlChoice = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);						
						
						// Get the value of the choice, its either "true" or "false"
						String sMode = oAxmlChoice.getAxmlAttributeValue(sAmlName);
						
						// Set the correct value of this attribute
						if (sMode.toLowerCase().indexOf(TRUE) != -1) {

							IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, oCurrentAmlPath, ohtmlInput, CHECKED, TRUE);

						}
						else if (sMode.toLowerCase().indexOf(FALSE) != -1) {
						}

					}

				}

			}
			catch(HandlerError oHandlerError)
			{
				Exception oException = oHandlerError.getException();					
				
				// Only insufficient memory leads to cleanup. Other handler errors end here without
				// a log entry.
				if (oException instanceof IHtmlAmlInsufficientMemoryException) {
					bMemoryError = true;

					// Did they pass us a form level memory error?

					// Get the parent element that contains this element
					AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);		

					// A form parent means the form handler deals with the error, so nothing is
					// removed or posted here.
					if(oParentAmlPath != null) {			
						
						AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPath);					

						if (oAxmlElement instanceof AxmlForm) {
							//Well its a Form Memory Error, the form handler will handle it
							bMemoryError = false;
						}		

					}

					
				}	
	
			}
			catch (Exception oException) {
				oHandlerLogger.logError(oException);
			}

			if (bMemoryError) {
				try {

					// Removes the input itself from its parent. A failure here is ignored and the
					// memory event is still posted.
					IHtmlAmlElementUtils.removeIHtmlElement(oHandlerManager, oCurrentAmlPath, ihtmlElement.getIHtmlParentElement(),ihtmlElement);
					
				}
				catch(HandlerError oHandlerError)
				{
				}

				//Post aml insufficient memory event
				IHtmlAmlInsufficientMemoryHandlerEvent oIHtmlAmlInsufficientMemoryHandlerEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(oIHtmlAmlInsufficientMemoryHandlerEvent);
				
			}
			else {

				IHtmlAmlAddAttributeHandledHandletEvent ihtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
				
				// Also posted when a non-memory exception was logged above, so listeners still see
				// the attribute as handled.
				oHandlerManager.postEvent(ihtmlAmlAddAttributeHandledHandletEvent);
			}

		}

	}
	
}

package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlFont;
import com.lorrono.ihtml.IHtmlSelect;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**

Aml/Style Handlet that handles the "mode" attribute of an AXML Choice element
rendered as an IHtmlSelect.
<p>
When the mode contains "multiple", the select gets a multiple="true" attribute.
A mode of "single" adds nothing.
</p>

*/
public class IHtmlAmlChoiceModeHandlet extends IHtmlAmlStylePathHandlet {

// Member Variables
	private static final String MULTIPLE    = "multiple";
	private static final String SINGLE   	= "single";
	private static final String MODE		= "mode";
	private static final String TRUE		= "true";
	private static final String FALSE   	= "false";

	/** Save the Style Aml Handler Attribute */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Filled in by the relevance check and read by handleStylePathEvent. Handling depends on
	 * relevance having run for this event.
	 */
	XmlAttributeInterface xmlAttribute;
	IHtmlElement ihtmlElement;

	/**
	Constructor
	*/
	public IHtmlAmlChoiceModeHandlet()
	{
		super();
	}

	public Vector getEvents() {
		Vector oEvents = new Vector();
		
		IHtmlEventDescriptor oIHtmlEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddAttributeHandletEvent");
		
		oEvents.addElement(oIHtmlEventDescriptor);
		
		return oEvents;
	}

	/**
	override to find the aml attribute and save its attribute
	*/
	public long ihtmlAmlStylePathRelevance() {
		long lCurrentIHtmlAmlStylePathRelevance = 0;

		if (	(oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) ) {

			IHtmlAmlAddAttributeHandletEvent oIHtmlAmlAddAttributeHandletEvent = (IHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

			try {

			    // Overwrites the inherited path, so the handling step and any memory-error cleanup
			    // work on the path carried by this event.
			    oCurrentAmlPath = oIHtmlAmlAddAttributeHandletEvent.getAmlPath();

				AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

				// Only choice elements qualify. Other elements leave relevance at 0 and leave
				// xmlAttribute and ihtmlElement as they were.
				if(oAxmlElement instanceof AxmlChoice) {

					xmlAttribute = oIHtmlAmlAddAttributeHandletEvent.getXmlAttribute();

					if(xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {

						XmlAmlHandlerAttributeInterface oHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

						String sAmlName = oHandlerAttribute.getAmlAttributeName();

						// This comparison is case-sensitive, although handling lower-cases the
						// name. As a result, "Mode" never reaches the handling step.
						if (sAmlName.equals(MODE)) {

							// Get the IHtml element for this choice
							ihtmlElement = IHtmlAmlElementUtils.getIHtmlElement(oHandlerManager, oCurrentAmlPath, oIHtmlAmlAddAttributeHandletEvent.getXmlElement());

							// Scores 20 only when the choice is rendered as a select.
							if(ihtmlElement instanceof IHtmlSelect) {
									lCurrentIHtmlAmlStylePathRelevance = 20;
							}


						}	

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
	override
	*/
	public void handleStylePathEvent() {

		if(	(oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent) ) {

			boolean bMemoryError = false;

			try {
				
				if( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& (ihtmlElement instanceof IHtmlSelect) ) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					String sAmlName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					oHandlerLogger.logDebug("Aml name "+sAmlName );

					IHtmlElement oHtmlParentElement = ihtmlElement.getIHtmlParentElement();

					int nPosition = -1;

					if (sAmlName.toLowerCase().equals(MODE)) {

						// Get the Aml Choice Element
						AxmlElement oAxmlChoice = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

						// Get the value of the choice, its either "multiple" or "single"
						String sMode = oAxmlChoice.getAxmlAttributeValue(sAmlName);

						// Set the correct value of this attribute
						if (sMode.toLowerCase().indexOf(MULTIPLE) != -1) {							
							
							IHtmlAmlElementUtils.addIHtmlAttribute(oHandlerManager, oCurrentAmlPath, ihtmlElement, "multiple", TRUE);

						}
						else if (sMode.toLowerCase().indexOf(SINGLE) != -1) {

						} 

					}


				}

			}
			catch(HandlerError oHandlerError)
			{
				Exception oException = oHandlerError.getException();					
				
				// Other handler errors end here with no cleanup and no log entry.
				if (oException instanceof IHtmlAmlInsufficientMemoryException) {
					bMemoryError = true;
					// Did they pass us a form level memory error?

					// Get the parent element that contains this choice
					AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);		

					// A form parent leaves the error to the form handler, so nothing is removed or
					// posted here.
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

					// Removes the select from its parent. A failure is ignored and the memory
					// event is posted anyway.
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
				IHtmlAmlAddAttributeHandledHandletEvent oIHtmlAmlAddAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

				// Also posted after a logged non-memory exception.
				oHandlerManager.postEvent(oIHtmlAmlAddAttributeHandledHandletEvent);
			}

		}

	}
	
	
	/**
	method that takes in a HTML Element, then searches its parent list for instances of IHtmlFont Elements
	if it finds one it returns that IHtmlFont element
	if no parent is an IHtmlFont element, it returns null
	*/
	public IHtmlElement getIHtmlFontFromParentList(IHtmlElement oIHtmlElement)
	{
		// Only ancestors are tested, never the element passed in. The nearest font ancestor wins,
		// and a null argument returns null straight away.
		while (oIHtmlElement != null)
		{
			IHtmlElement oParentIHtmlElement = oIHtmlElement.getIHtmlParentElement();
			
			if (oParentIHtmlElement instanceof IHtmlFont) return oParentIHtmlElement;
		
			oIHtmlElement = oParentIHtmlElement;
		
		}
		
		return null;
		
	}
	

}

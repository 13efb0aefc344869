package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**

Aml/Style Handlet that adds the title IHtml element of an AXML Choice element
to the top IHtml element of that choice.

*/
public class IHtmlAmlAddChoiceTitleHandlet extends IHtmlAmlStylePathHandlet {

	/**
	Constructor
	*/
	public IHtmlAmlAddChoiceTitleHandlet()
	{
		super();
	}
	
	/**
	 * Registers only for the title event posted when a PCData element is added under a choice. The
	 * relevance check below accepts the same event type.
	 */
	public Vector getEvents() {
		Vector oEvents = new Vector();
		
		IHtmlEventDescriptor oIHtmlEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddChoiceTitleHandletEvent");
		
		oEvents.addElement(oIHtmlEventDescriptor);
		
		return oEvents;
	}
	
	/**
	Find out if I can handle the event that is being passed to me
	*/
	public long ihtmlAmlStylePathRelevance() {

		long lCurrentIHtmlAmlStylePathRelevance = 0;
		
		if(oCurrentEvent instanceof IHtmlAmlAddChoiceTitleHandletEvent) {
			lCurrentIHtmlAmlStylePathRelevance = 20;
		}

		return lCurrentIHtmlAmlStylePathRelevance;
	}
	
	/**
	Handle the event that is being passed to me
	*/
	public void handleStylePathEventNow() {

		if(oCurrentEvent instanceof IHtmlAmlAddChoiceTitleHandletEvent) {

			boolean bMemoryError = false;
			// Declared outside the try so the memory-error cleanup can remove the title from the
			// same top element it was added to.
			IHtmlAmlGetTopIHtmlElementStateHandlerEvent oIHtmlAmlGetTopIHtmlElementStateHandlerEvent = null;
			
			IHtmlAmlAddChoiceTitleHandletEvent oIHtmlAmlAddChoiceTitleHandletEvent = (IHtmlAmlAddChoiceTitleHandletEvent)oCurrentEvent;

			try {
				
				// Get the parent element that contains this title
				AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);				

				if(oParentAmlPath != null) {
				
					// Assign the parent element to the aml element
					AxmlElement oParentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPath);					

					// Get the top HTML element of the parent element
					oIHtmlAmlGetTopIHtmlElementStateHandlerEvent = new IHtmlAmlGetTopIHtmlElementStateHandlerEvent(oParentAmlPath);
					// Runs before the choice check, so the top element is looked up whenever a
					// parent path exists, even if the parent is not a choice.
					oHandlerManager.postEventNow(oIHtmlAmlGetTopIHtmlElementStateHandlerEvent);

					if(	(oParentAxmlElement != null) &&
						(oParentAxmlElement instanceof AxmlChoice ) ) {

						// Add the ihtml element for this item
						IHtmlAmlElementUtils.addIHtmlElement(oHandlerManager, oCurrentAmlPath, oIHtmlAmlGetTopIHtmlElementStateHandlerEvent.getIHtmlElement(), oIHtmlAmlAddChoiceTitleHandletEvent.getIHtmlElement(), 0);
						
					}

				}
			}
			catch(HandlerError oHandlerError)
			{
				Exception oException = oHandlerError.getException();					
				
				// Only an insufficient-memory error leads to cleanup. Other handler errors end
				// here with no cleanup and no log entry.
				if (oException instanceof IHtmlAmlInsufficientMemoryException) {
					bMemoryError = true;
					// Did they pass us a form level memory error?

					// Get the parent element that contains this title
					AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);		

					// When the parent is a form, the error is left to the form handler, so nothing
					// is removed or posted here.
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

			// Cleanup failures are ignored, so the insufficient-memory event is posted even if the
			// title could not be removed.
			if (bMemoryError) {
				try {

					IHtmlAmlElementUtils.removeIHtmlElement(oHandlerManager, oCurrentAmlPath, oIHtmlAmlGetTopIHtmlElementStateHandlerEvent.getIHtmlElement(), oIHtmlAmlAddChoiceTitleHandletEvent.getIHtmlElement());
					
				}
				catch(HandlerError oHandlerError)
				{
				}

				//Post aml insufficient memory event
				IHtmlAmlInsufficientMemoryHandlerEvent oIHtmlAmlInsufficientMemoryHandlerEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(oIHtmlAmlInsufficientMemoryHandlerEvent);

			}
			else {
				
				// Tell handlers that adding this element has been handled
				IHtmlAmlAddElementHandledHandletEvent oIHtmlAddElementHandledEvent = new IHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
			
				// Posted whenever no memory error is pending. This includes a parent that is not a
				// choice, a missing parent path, or another exception already logged above.
				oHandlerManager.postEvent(oIHtmlAddElementHandledEvent);
			}
		
		}

	}
}

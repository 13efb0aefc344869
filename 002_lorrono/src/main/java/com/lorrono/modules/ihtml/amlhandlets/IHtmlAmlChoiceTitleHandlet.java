package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlPCData;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.amlhandlets.events.IHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlStylePathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**

Aml/Style Handlet that handles the adding of a PCData element whose parent is an AXML Choice element.
It posts an IHtmlAmlAddChoiceTitleHandletEvent for that element.

*/
public class IHtmlAmlChoiceTitleHandlet extends IHtmlAmlStylePathHandlet {

	// Member Variables
	IHtmlElement ihtmlElement;
	/**
	 * Both fields are set by the relevance check and tested again in handleStylePathEvent.
	 */
	AxmlElement parentAxmlElement;
	
	/**
	Constructor
	*/
	public IHtmlAmlChoiceTitleHandlet() {
		super();
	}
	
	public Vector getEvents() {
		Vector oEvents = new Vector();
		
		IHtmlEventDescriptor oIHtmlEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlAddElementHandletEvent");
		
		oEvents.addElement(oIHtmlEventDescriptor);
		
		return oEvents;
	}
	
	/**
	Find out if I can handle the event that is being passed to me
	*/
	public long ihtmlAmlStylePathRelevance() {

		long lCurrentIHtmlAmlStylePathRelevance = 0;
				
		if(oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent) {

			IHtmlAmlAddElementHandletEvent oIHtmlAmlAddElementHandletEvent = (IHtmlAmlAddElementHandletEvent)oCurrentEvent;

			try {
				// Get the HTML element using our Get XML / IHtml Element
				LorronoEventInterface oSavedEvent = oCurrentEvent;
				IHtmlAmlXmlIHtmlElementHandletEvent oIHtmlAmlXmlIHtmlElementHandletEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oIHtmlAmlAddElementHandletEvent.getAmlPath(),oIHtmlAmlAddElementHandletEvent.getXmlElement());
				oHandlerManager.postEventNow(oIHtmlAmlXmlIHtmlElementHandletEvent);
				// Restored because the nested postEventNow can replace oCurrentEvent. Without
				// this, handling would see the Get event instead of the add event.
				oCurrentEvent = oSavedEvent;

				ihtmlElement = oIHtmlAmlXmlIHtmlElementHandletEvent.getIHtmlElement();

				// Get the parent elements path
				AmlPathInterface oParentAmlPathInterface = AmlPathUtils.getParentPath(oHandlerManager, oIHtmlAmlAddElementHandletEvent.getAmlPath());
				
				if(oParentAmlPathInterface != null) {

					// Get the parent elements AxmlElement
					parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oParentAmlPathInterface);

					// Check to see if the parent is an AxmlChoice
					if ((ihtmlElement instanceof IHtmlPCData) 
					  && (parentAxmlElement instanceof AxmlChoice)) { 
						// Requires both a PCData element and a choice as its direct parent. A path
						// with no parent scores 0.
						lCurrentIHtmlAmlStylePathRelevance = 30;							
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
	Handle the event that is being passed to me
	*/
	public void handleStylePathEvent() {

		try {

			if(	(oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent) &&
				(ihtmlElement instanceof IHtmlPCData) &&
				(parentAxmlElement instanceof AxmlChoice) ) {

				// Carries the PCData element so the title handlet can attach it under the choice's
				// top element. That handlet, not this one, posts the added-element event.
				IHtmlAmlAddChoiceTitleHandletEvent oIHtmlAmlAddChoiceTitleHandletEvent = new IHtmlAmlAddChoiceTitleHandletEvent(oCurrentAmlPath, oStyleXmlElement, ihtmlElement);
				oHandlerManager.postEventNow(oIHtmlAmlAddChoiceTitleHandletEvent);
			}

		}
		catch (Exception oException) {
			oHandlerLogger.logError(oException);
		}

	}	

}

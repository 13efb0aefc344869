package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * <p>Title: IHtmlAmlCreateNextElementHandledHandlet</p>
 * <p>Description: We have found the next element to be processed. Post a CreateNextChild
 * event.</p>
 * <p/>
 */
public class IHtmlAmlCreateNextElementHandledHandlet
		extends IHtmlAmlStylePathHandlet {


	/**
	 * Holds the element just finished, taken from the event while relevance is asked; handling
	 * reads it from here.
	 */
	protected XmlElementInterface oChildXmlElement;


	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementHandledHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlStylePathRelevance() {
		long lReturnValue = 0;
		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandledHandletEvent) {
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementHandledHandletEvent oCreateNextChildHandledHandletEvent = (IHtmlAmlCreateNextElementHandledHandletEvent) oCurrentEvent;

			// IHtmlAmlCreateNextElementHandlet passes the finished element as the child and its
			// parent as the style element.
			oChildXmlElement = oCreateNextChildHandledHandletEvent.getXmlChildElement();

			lReturnValue = 20L;
		}
		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandledHandletEvent) {
			//post create child event
			IHtmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = new IHtmlAmlCreateNextChildHandletEvent(oCurrentAmlPath, oStyleXmlElement, oChildXmlElement);

			oHandlerManager.postEvent(oCreateNextChildEvent);
		}

	}

}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * <p/>
 * <b>Title:</b>		IHtmlAmlCreateNextElementHandlet<br>
 * <b>Description:</b><br> We need to create the next element to be processed.
 * <br>
 *
 */


public class IHtmlAmlCreateNextElementHandlet
		extends IHtmlAmlStylePathHandlet {


	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlStylePathRelevance() {
		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandletEvent) {
			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandletEvent) {

			// Moving to the parent is how the walk climbs back up once an element's children are
			// exhausted.
			XmlElementInterface oParentXmlElement = oStyleXmlElement.getParentXmlElement();

			//All children processed, now move up to parent

			if (oParentXmlElement == null) {

				// No parent means the root has been finished and the whole style tree has been
				// walked.
				IHtmlAmlCreateNextElementNoneHandletEvent oCreateNextElementNoneHandletEvent = new IHtmlAmlCreateNextElementNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);

				oHandlerManager.postEvent(oCreateNextElementNoneHandletEvent);

			} else {
				// The parent becomes the style element and the finished element becomes the child,
				// so the next sibling of the finished element is looked at.
				IHtmlAmlCreateNextElementHandledHandletEvent oCreateNextElementHandledHandletEvent = new IHtmlAmlCreateNextElementHandledHandletEvent(oCurrentAmlPath, oParentXmlElement, oStyleXmlElement);

				oHandlerManager.postEvent(oCreateNextElementHandledHandletEvent);
			}
		}
	}

}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * <p>Title: IHtmlAmlCreateNextChildHandlet</p>
 * <p>Description: We need to create the next child to be processed.</p>
 * <p/>
 */
public class IHtmlAmlCreateNextChildHandlet
		extends IHtmlAmlStylePathHandlet {


	/**
	 * Set while relevance is asked and read when the event is handled, so both must run for the
	 * same event.
	 */
	protected XmlElementInterface oChildXmlElement;
	/*
	Create the next child to be processed.
	*/


	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlStylePathRelevance() {

		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandletEvent) {
			com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandletEvent oCreateNextChildHandletEvent = (IHtmlAmlCreateNextChildHandletEvent) oCurrentEvent;

			// May be null, which means no child has been processed yet and the first child is
			// wanted.
			oChildXmlElement = oCreateNextChildHandletEvent.getXmlChildElement();

			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle an event. This method will either put this event on the HandlerManager's queue or it
	will handle this event first and then request the HandlerManager to run any then queued events.
	*/
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandletEvent) {
			try {
				int iChildIndex = -1;

				if (oChildXmlElement != null) {
					iChildIndex = oStyleXmlElement.getXmlElementIndex(oChildXmlElement);
				} else {
					// Starting from -1 makes the next index 0, the first child.
					iChildIndex = -1;
				}

				// With 4 children, a child at index 2 gives 3 and 3 < 4, so a Handled event
				// follows; index 3 gives 4, so None follows.
				int iNextChild = iChildIndex + 1;

				int intNumberXmlElements = oStyleXmlElement.getNumberXmlElements();

				if (iNextChild < intNumberXmlElements) {
					XmlElementInterface oNextXmlChildElement = oStyleXmlElement.getXmlElement(iNextChild);

					IHtmlAmlCreateNextChildHandledHandletEvent oCreateNextChildHandledEvent = new IHtmlAmlCreateNextChildHandledHandletEvent(oCurrentAmlPath, oNextXmlChildElement);

					oHandlerManager.postEvent(oCreateNextChildHandledEvent);

				} else {
					// Also reached when the element has no children at all, since 0 < 0 is false.
					IHtmlAmlCreateNextChildNoneHandletEvent oCreateNextChildNoneHandletEvent = new IHtmlAmlCreateNextChildNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);

					oHandlerManager.postEvent(oCreateNextChildNoneHandletEvent);
				}

			} catch (java.lang.Exception oException) {
				// The error is only logged and no event is posted, so the walk stops for this
				// path.
				oHandlerLogger.logError(oException);
			}
		}
	}


}

package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/**
 * Creates an IHtml element from a short name by prefixing the package path and delegating to the
 * CreateIHtmlElement handlet.
 */
public class IHtmlAmlCreateXmlIHtmlElementHandlet
		extends IHtmlAmlPathHandlet {
	/*
	A handler event of the form
	IHtmlAmlCreateXmlIHtmlElementHandletEvent
	with accessible fields for
		String sIHtmlName
		IHtmlElement oIHtmlElement
	*/

	public static final String JHTML_PATH = "com.lorrono.ihtml.IHtml";

	private String sIHtmlName;


	public java.util.Vector getEvents() {
		java.util.Vector oEventVector = new java.util.Vector();

		IHtmlEventDescriptor oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateXmlIHtmlElementHandletEvent");

		oEventVector.addElement(oEventDescriptor);

		return oEventVector;
	}


	/*
	A generic method to get the relevance for this handler. Should be overridden to return a valid positive
	number. Default returns zero.
	*/
	public long ihtmlAmlPathRelevance() {

		long lReturnValue = 0;

		if (oCurrentEvent instanceof IHtmlAmlCreateXmlIHtmlElementHandletEvent) {
			IHtmlAmlCreateXmlIHtmlElementHandletEvent oCreateElementEvent = (IHtmlAmlCreateXmlIHtmlElementHandletEvent) oCurrentEvent;

			this.sIHtmlName = oCreateElementEvent.getIHtmlName();

			lReturnValue = 20L;
		}

		return lReturnValue;
	}

	/*
	The generic method to handle a now event. This method will be invoked in the current thread.
	*/
	public void handlePathEventNow()
			throws com.lorrono.modules.errors.HandlerError {

		if (oCurrentEvent instanceof IHtmlAmlCreateXmlIHtmlElementHandletEvent) {
			// There is no separator, so a name "Foo" becomes "com.lorrono.ihtml.IHtmlFoo". The field
			// is overwritten in place and depends on relevance reloading the short name before
			// each handling.
			this.sIHtmlName = JHTML_PATH + this.sIHtmlName;

			IHtmlAmlCreateXmlIHtmlElementHandletEvent oCreateXmlIHtmlElementHandletEvent = (IHtmlAmlCreateXmlIHtmlElementHandletEvent) oCurrentEvent;

			IHtmlAmlCreateIHtmlElementHandletEvent oCreateIHtmlElementHandletEvent = new IHtmlAmlCreateIHtmlElementHandletEvent(this.sIHtmlName);

			// Posted now so the created element can be read back from the event on the next line.
			oHandlerManager.postEventNow(oCreateIHtmlElementHandletEvent);

			IHtmlElement oIHtmlElement = oCreateIHtmlElementHandletEvent.getIHtmlElement();

			oCreateXmlIHtmlElementHandletEvent.setIHtmlElement(oIHtmlElement);
		}
	}

}

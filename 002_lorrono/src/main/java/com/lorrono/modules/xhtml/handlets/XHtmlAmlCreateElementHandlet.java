/*
 * Creates the XHTML element for the current style XML element: it posts a create event named after
 * the style element, takes the element the event returns, stores it in state for this path, and
 * then posts the create-element-handled event that the handlet in this document turns into an
 * add-element event. Any exception along the way is logged and stops the chain, so no handled
 * event is posted.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlCreateElementHandlet extends XHtmlAmlStylePathHandlet
{


	// #### getEvents ##########################################
	/**
	 * <p>getEvents method</p>
	 *
	 * @return events.
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		events.addElement(new XHtmlEventDescriptor("XHtmlAmlCreateElementHandletEvent"));

		return events;
	}


	// #### xhtmlAmlStylePathRelevance ##########################################
	/**
	 * <p>xhtmlAmlStylePathRelevance method</p>
	 *
	 * @return currentXHtmlAmlStylePathRelevance
	 */
	public long xhtmlAmlStylePathRelevance()
	{
		long currentXHtmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandletEvent)
		{
			currentXHtmlAmlStylePathRelevance = 20;
		}

		return currentXHtmlAmlStylePathRelevance;
	}


	// #### handleStylePathEvent ##########################################
	/**
	 * <p>handleStylePathEvent method</p>
	 */
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandletEvent)
		{
			try
			{
				//	create xhtml element
				String name = oStyleXmlElement.getXmlElementName();
				// The style element's name is used as the XHTML name without any mapping.
				String xhtmlName = name;
				XHtmlAmlCreateXmlXHtmlElementHandletEvent createXHtmlElementEvent = new XHtmlAmlCreateXmlXHtmlElementHandletEvent(oCurrentAmlPath, xhtmlName);
				// Posted with postEventNow so the created element can be read back from the event
				// right after.
				oHandlerManager.postEventNow(createXHtmlElementEvent);
				XHtmlElement xhtmlElement = createXHtmlElementEvent.getXHtmlElement();

				//	set state xhtml element
				XHtmlAmlElementUtils.setXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement, xhtmlElement);

				//	post create element handled event
				XHtmlAmlCreateElementHandledHandletEvent createElementHandledEvent = new XHtmlAmlCreateElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
				// Posted last, after the element is stored in state.
				oHandlerManager.postEvent(createElementHandledEvent);
			}
			catch (Exception ex)
			{
				//	cascade
				oHandlerLogger.logError(ex);
			}
		}
	}
}

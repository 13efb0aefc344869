/*
 * Handles add-attribute events whose attribute is a container attribute: the relevance check
 * claims the event and remembers the attribute, then the handling step looks up the XHTML element
 * for the current style path, marks it as the child container, and announces that the attribute
 * was handled. The two methods share oXmlContainerAttribute, so the relevance call must run for an
 * event before that event is handled.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * <p>XHtmlAmlAddXmlContainerAttributeHandlet</p>
 *
 */
public class XHtmlAmlAddXmlContainerAttributeHandlet extends XHtmlAmlStylePathHandlet
{
	/**
	 * Set only by xhtmlAmlStylePathRelevance when the event carries a container attribute;
	 * handleStylePathEvent reads it, so it holds whatever the last matching relevance call stored.
	 */
	protected XmlContainerAttributeInterface oXmlContainerAttribute;

	/**
	 * Get events method
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}


	// #### xhtmlAmlStylePathRelevance ####################################
	/**
	 * xhtmlAmlStylePathRelevance method
	 *
	 * @return relevance value for this handlet
	 */
	public long xhtmlAmlStylePathRelevance()
	{
		//	create zero relevance rating
		long currentXHtmlAmlRelevance = 0;

		// Returns 20 only when the event is an add-attribute event and its attribute is a
		// container attribute; any other event, including one with a simple attribute, scores 0.
		if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
		{
			//	get the event
			XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

			//	get attribute to be added
			XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

			//	if xml container attribute
			if (xmlAttribute instanceof XmlContainerAttributeInterface)
			{
				//	cast to container interface
				oXmlContainerAttribute = (XmlContainerAttributeInterface) xmlAttribute;

				//	set high relevance
				currentXHtmlAmlRelevance = 20;
			}
		}

		return currentXHtmlAmlRelevance;
	}


	// #### handleStylePathEvent ##########################################
	/**
	 * handleStylePathEvent method
	 */
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
		{
			try
			{
				//	get the xhtml element
				XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);
				// Posted with postEventNow so the element it fills in can be read from the same
				// event on the next line.
				oHandlerManager.postEventNow(getXHtmlElementEvent);
				XHtmlElement xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

				//	set the xhtml child container
				XHtmlAmlSetXHtmlChildContainerStateHandlerEvent setXHtmlChildContainerEvent = new XHtmlAmlSetXHtmlChildContainerStateHandlerEvent(oCurrentAmlPath, xhtmlElement);
				oHandlerManager.postEventNow(setXHtmlChildContainerEvent);

				//	post attribute handled event
				XHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlContainerAttribute);
				// Reached only if both posts above succeed; any exception skips it and is logged
				// instead.
				oHandlerManager.postEvent(addAttributeHandledHandletEvent);
			}
			catch (Exception ex)
			{
				//	cascade
				oHandlerLogger.logError(ex);
			}
		}
	}
}

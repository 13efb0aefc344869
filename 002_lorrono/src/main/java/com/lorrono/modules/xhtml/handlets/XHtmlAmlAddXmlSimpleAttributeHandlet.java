/*
 * Handles add-attribute events whose attribute is a simple name/value attribute. It finds the
 * XHTML element for the current style path, lets an optional transform event rewrite the name and
 * value, then asks for the XHTML attribute to be added. On an insufficient-memory error it may
 * post a memory event instead of the usual handled event; every other outcome, including logged
 * failures, ends with the handled event.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
* <p>Title: XHtmlAmlAddXmlSimpleAttributeHandlet</p>
*
* */
public class XHtmlAmlAddXmlSimpleAttributeHandlet extends XHtmlAmlStylePathHandlet
{


	/**
	 * Set in handleStylePathEvent from the event's attribute and passed on in the handled event;
	 * the relevance method does not store it.
	 */
	protected XmlSimpleAttributeInterface oXmlSimpleAttribute;


	/**
	 * <p>getEvens method</p>
	 *
	 * @return events.
	 */
	public java.util.Vector getEvents()
	{
		java.util.Vector events = new java.util.Vector();

		events.addElement(new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent"));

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

		if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
		{
			XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

			// Scores 20 only for a simple attribute; every other event or attribute type scores 0.
			if (xmlAttribute instanceof XmlSimpleAttributeInterface)
			{
				currentXHtmlAmlStylePathRelevance = 20;
			}
		}

		return currentXHtmlAmlStylePathRelevance;
	}


	// #### handleStylePathEvent ##########################################
	/**
	 * <p>handleStylePathEvent method</p>
	 */
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent)
		{
			XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

			// Decides which event ends the method: true posts the insufficient-memory event, false
			// posts the attribute-handled event.
			boolean memoryError = false;

			XHtmlElement xhtmlElement = null;

			String xhtmlName = null;

			String xhtmlValue = null;

			if (xmlAttribute instanceof XmlSimpleAttributeInterface)
			{
				// EXCEPTION HANDLING: Insufficient Memory.
				try
				{
					oXmlSimpleAttribute = (XmlSimpleAttributeInterface)xmlAttribute;

					//	get xhtml element
					xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

					//	get xml attribute name and value
					xhtmlName = oXmlSimpleAttribute.getXmlAttributeName();

					xhtmlValue = oXmlSimpleAttribute.getXmlAttributeValue();

					//	try and transform XmlAtrribute name/value pair
					try
					{
						//	set up the event
						XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, xhtmlName, xhtmlValue);

						//	post the event (assume that it is handled)
						oHandlerManager.postEventNow(transformAttributeEvent);

						//	get the new name and value
						xhtmlName = transformAttributeEvent.getNewName();

						// Any exception from the transform post is swallowed here, so the
						// untransformed name and value read above are used unchanged.
						xhtmlValue = transformAttributeEvent.getNewValue();
					}
					catch (Exception ex)
					{
						//	no handler exists
					}

					//	add xhtml element attribute
					XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttribut = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, xhtmlName , xhtmlValue);
					// A HandlerError thrown from here lands in the first catch below; the
					// XHTML-attribute handlet in this document throws one wrapping an
					// insufficient-memory exception when the memory check fails.
					oHandlerManager.postEventNow(addXmlXHtmlAttribut);
				}
				catch (HandlerError he)
				{
					// HANDLE ERROR.
					Exception ex = he.getException();
					// Only an insufficient-memory cause is examined; a HandlerError with any other
					// cause leaves memoryError false, so the handled event is still posted. If
					// isCacheable itself fails, the memory path is taken anyway.
					if (ex instanceof com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException)
					{
						try
						{
							// CHECK WHETHER HANDLABLE OR NOT.
							memoryError = com.lorrono.modules.xhtml.util.XHtmlAmlMemoryUtils.isCacheable(oHandlerManager, oCurrentAmlPath);
						}
						catch (HandlerError hhe)
						{
							// CASCADE.
							memoryError = true;
						}
					}
				}
				catch (Exception ex)
				{
					//	cascade
					oHandlerLogger.logError(ex);
				}
				// Example: insufficient memory with isCacheable returning true gives memoryError
				// true and only the memory event; isCacheable returning false gives the handled
				// event instead.
				if (memoryError)
				{
					// LEVEL MEMORY.
					XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
					oHandlerManager.postEvent(insufficientMemoryEvent);
				}
				else
				{
					//	post attribute handled event
					XHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlSimpleAttribute);
					oHandlerManager.postEvent(addAttributeHandledHandletEvent);
				}
			}
		}
	}
}

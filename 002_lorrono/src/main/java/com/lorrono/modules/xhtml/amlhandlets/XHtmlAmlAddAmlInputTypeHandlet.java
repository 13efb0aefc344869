/*
 * Turns an AML "view" attribute on an input into XHTML: "hidden" sets the input's type, a value
 * containing "none" removes the input, and a value containing "show" changes nothing.
 * xhtmlAmlStylePathRelevance runs first for an add-attribute event. It stores the attribute and
 * the matching XHTML element in fields, fetching the element through a synchronous "Get" event.
 * handleStylePathEvent reads those fields, so the relevance call must come before it for the same
 * event. Afterwards it posts either an insufficient-memory event or an attribute-handled event.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class
XHtmlAmlAddAmlInputTypeHandlet
	extends	XHtmlAmlStylePathHandlet
{


	/**
	 * Set whenever a handler attribute meets an XHtmlInput. It is passed on in the
	 * attribute-handled event, so it carries the value from the latest matching call.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Filled by xhtmlAmlStylePathRelevance from the current event and read by
	 * handleStylePathEvent.
	 */
	XmlAttributeInterface xmlAttribute;
	/**
	 * The element returned by the "Get" event in xhtmlAmlStylePathRelevance. handleStylePathEvent
	 * may retype or remove it.
	 */
	XHtmlElement xhtmlElement;


	/**
	 * Matched against the lower-cased AML attribute name, so "View" or "VIEW" also match.
	 */
	private static final String VIEW	= "view";

	/**
	 * HIDDEN must equal the whole lower-cased value and is also written as the XHTML type value.
	 * NONE and SHOW only need to occur inside it. Because NONE is tested first, "show-none" leads
	 * to removal.
	 */
	private static final String HIDDEN	= "hidden";
	private static final String NONE	= "none";
	private static final String SHOW	= "show";


	public XHtmlAmlAddAmlInputTypeHandlet()
	{
	}



	/**
	 * Subscribes to one event type, named by string.
	 */
	public Vector
	getEvents()
	{
		Vector events = new Vector();
		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}



	/**
	 * Returns 20 only for a "view" attribute whose XHTML element is an XHtmlInput, and 0 otherwise
	 * or on any exception.
	 */
	public long
	xhtmlAmlStylePathRelevance()
	{
		long currentXHtmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {

			XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
			xmlAttribute = addAttributeEvent.getXmlAttribute();

			try {

				// The nested synchronous post may replace oCurrentEvent, so it is saved and
				// restored for the rest of this call.
				LorronoEventInterface event = oCurrentEvent;
				XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
				oHandlerManager.postEventNow(getXHtmlElementEvent);
				oCurrentEvent = event;

				// Filled in by whichever handler processed the "Get" event. If that element is
				// null or not an input, the instanceof check fails and relevance stays 0.
				xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (xhtmlElement instanceof XHtmlInput) ) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					// find out what attribute that it is.
					if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(VIEW) ) {
						currentXHtmlAmlStylePathRelevance = 20;
					}

				}

			} catch (Exception ex) {
                oHandlerLogger.logError(ex);
			}
		}

		return currentXHtmlAmlStylePathRelevance;
	}



	public void
	handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {


			boolean			memoryError = false;

			try {

				// copy the attribute in.
				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (xhtmlElement instanceof XHtmlInput) ) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

					// get the name and value.
					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

					XHtmlElement previousXHtmlElement = null;

					// get the aml attribute is a little funky...
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
					String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

					// find out what attribute that it is.
					if (amlAttributeName.toLowerCase().equals(VIEW)) {

						if (amlAttributeValue.toLowerCase().equals(HIDDEN)) {

							XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, oCurrentAmlPath ,
													xhtmlElement,"type",HIDDEN);

						} else if (amlAttributeValue.toLowerCase().indexOf(NONE) != -1) {

							// Detaches the input from its own parent element.
							XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, oCurrentAmlPath ,
												   xhtmlElement.getXHtmlParentElement(), xhtmlElement);

						} else if (amlAttributeValue.toLowerCase().indexOf(SHOW) != -1) {

						}
					}

				}

			}

			catch (HandlerError he) {

				Exception ex = he.getException();

				if (ex instanceof XHtmlAmlInsufficientMemoryException) {
					memoryError = true;

					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

					if (parentAmlPath != null) {
						AxmlElement amlElement = AmlPathUtils.getAmlElement(  oHandlerManager, parentAmlPath  );
						if ( amlElement instanceof AxmlForm ) {
							memoryError = false;
						}
					}
				}

			} catch ( Exception ex ) {
				oHandlerLogger.logError( ex );
			}

			// Removal failures are swallowed so that the insufficient-memory event is always
			// posted.
			if (memoryError) {

				try {
					XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager , oCurrentAmlPath ,
										xhtmlElement.getXHtmlParentElement() , xhtmlElement);
				}
				catch (HandlerError he) {
				}

				XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
					new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

				oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else {
				// yippee we are done.
				XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
				oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);

			}
		}
	}




	/**
	 * Looks at the sibling just before currentElement and walks down through first children until
	 * it hits PCData. For example, with children [div, input], div→p→text, it returns that text.
	 * It returns null when the element is at index 0, when the descent runs out, or on any
	 * exception such as a missing parent.
	 */
	public XHtmlElement
	getItsXHtmlTextElement(XHtmlElement currentElement)
    {
        try {
			XHtmlElement currentParentElement = currentElement.getXHtmlParentElement();
			int position = currentParentElement.xhtmlElementIndex(currentElement);
			if (position > 0) {

				XHtmlElement currentPreviousElement = currentParentElement.xhtmlElementAt(position-1);

				while (currentPreviousElement != null) {
					oHandlerLogger.logDebug("current element " + currentPreviousElement );
					if (currentPreviousElement instanceof XHtmlPCData) {
						return currentPreviousElement;
					}

					currentPreviousElement = currentPreviousElement.xhtmlElementAt(0);

				}

				return null;
			}
			else {
				return null;
			}

		} catch (Exception e) {
			return null;
		}
    }



};

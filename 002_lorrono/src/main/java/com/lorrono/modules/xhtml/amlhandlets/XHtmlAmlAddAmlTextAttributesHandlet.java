/*
 * Maps AML text style attributes onto the XHTML element. xhtmlAmlStylePathRelevance claims an
 * add-attribute event when it carries a handler attribute on an AML element named exactly "Style",
 * and stores the attribute and element in fields. handleStylePathEvent then branches on the
 * CSS-style attribute name and reads a different AML attribute to decide. For font-size it reads
 * textsize, for font-style italics, for font-weight bold, and for text-decoration both underline
 * and blink. Each hit posts a transform event synchronously and passes its resulting name and
 * value to an add-XHTML-attribute event. The same memory-error handling as the input handlet ends
 * the call.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.AmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlBody;
import com.lorrono.xhtml.XHtmlContainer;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class
XHtmlAmlAddAmlTextAttributesHandlet
	extends	XHtmlAmlStylePathHandlet
{


	/**
	 * Set only when the "Style" branch runs, and carried in the attribute-handled event.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Filled in by xhtmlAmlStylePathRelevance and checked again in handleStylePathEvent, so the
	 * relevance call must come first.
	 */
	XmlAttributeInterface xmlAttribute;
	/**
	 * Looked up anew in each branch that adds an attribute. On a memory error, the element from
	 * the last lookup is the one removed.
	 */
	XHtmlElement xhtmlElement;
	/**
	 * Read only when the attribute is a handler attribute.
	 */
	XmlElementInterface xmlElement;


	private static final String COLOR		= "color";
	private static final String TITLE_COLOR = "titlecolor";
	private static final String MARQUEE		= "marquee";
	private static final String SIZE		= "size";
	private static final String H_ALIGN		= "halign";
	private static final String ALIGN		= "align";

	/**
	 * Compared case-sensitively, so an element named "style" is not claimed.
	 */
	private static final String STYLE		= "Style";

	/**
	 * These four attribute names are the only ones acted on. Any other name under "Style" adds
	 * nothing but still ends in the handled event.
	 */
	private static final String FONT_SIZE		= "font-size";
	private static final String FONT_STYLE		= "font-style";
	private static final String FONT_WEIGHT		= "font-weight";
	private static final String TEXT_DECORATION = "text-decoration";
	/**
	 * The AML attribute read for font-size.
	 */
	private static final String TEXT_SIZE		= "textsize";
	/**
	 * SMALL and BIG are the only textsize values that lead to output. BIG is sent on as LARGE.
	 */
	private static final String SMALL		= "small";
	private static final String BIG			= "big";
	private static final String NORMAL		= "normal";
	private static final String LARGE		= "large";
	private static final String MEDIUM		= "medium";
    private static final String ITALICS		= "italics";
	private static final String ITALIC		= "italic";
	private static final String BOLD		= "bold";
    /**
     * Compared case-sensitively, so "True" does not trigger a branch.
     */
    private static final String TRUE		= "true";
	private static final String FALSE		= "false";
	private static final String UNDER_LINE	= "underline";
	private static final String BLINK		= "blink";


	public XHtmlAmlAddAmlTextAttributesHandlet()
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
	 * Returns 20 for a handler attribute on an AML element named "Style", and 0 otherwise or on
	 * any exception, which is logged.
	 */
	public long
	xhtmlAmlStylePathRelevance()
	{
		long currentXHtmlAmlStylePathRelevance = 0;

		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {

			XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			xmlAttribute = addAttributeEvent.getXmlAttribute();

			if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) {

				try {
					xmlElement = addAttributeEvent.getXmlElement();

					if ( xmlElement instanceof AmlElementInterface ) {
						AmlElementInterface amlElement = (AmlElementInterface)xmlElement;

						String name = amlElement.getAmlElementName();
						if ( name.equals(STYLE) ) {
							currentXHtmlAmlStylePathRelevance = 20;
						}
					}
				} catch ( Exception ex ) {
                    oHandlerLogger.logError( ex );
				}
			}
		}

		return currentXHtmlAmlStylePathRelevance;
	}



	/**
	 * Acts only on the fields stored by the preceding relevance call.
	 */
	public void
	handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent ) {

			boolean			memoryError = false;

			try {

				if ( (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) &&
					 (xmlElement instanceof AmlElementInterface) ) {

					AmlElementInterface amlElement = (AmlElementInterface)xmlElement;
					String name = amlElement.getAmlElementName();

					if ( name.equals(STYLE) ) {

						oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
						// get the name and value.
						String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

						// Example: textsize="big" sends ("font-size", "large") to the transform
						// event, and whatever name and value that returns go into the add event.
						if (amlAttributeName.equals(FONT_SIZE)) {
							AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(TEXT_SIZE);

							if ((amlAttributeValue.equals(SMALL) || amlAttributeValue.equals(BIG))) {



								if (amlAttributeValue.equals(SMALL)) {
									amlAttributeValue = SMALL;

								}
								if (amlAttributeValue.equals(BIG)) {
									amlAttributeValue = LARGE;
								}

								    // Get my xhtml element.
									xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

									// transform it back into XHtml.
									XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, amlAttributeName, amlAttributeValue);
									// getNewName and getNewValue are read straight afterwards, so
									// the transform has to be complete when postEventNow returns.
									oHandlerManager.postEventNow(transformAttributeEvent);

									amlAttributeName = transformAttributeEvent.getNewName();
									amlAttributeValue = transformAttributeEvent.getNewValue();

									XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, amlAttributeName, amlAttributeValue);
									oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
							}
						}

						else if (amlAttributeName.equals(FONT_STYLE)) {
							AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
							// The value sent on is the constant "italic", not the value read here.
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(ITALICS);

							if (amlAttributeValue.equals(TRUE)) {
								// Get my xhtml element.
								xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

								// transform it back into XHtml.
								XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, amlAttributeName, ITALIC);
								oHandlerManager.postEventNow(transformAttributeEvent);

								amlAttributeName = transformAttributeEvent.getNewName();
								amlAttributeValue = transformAttributeEvent.getNewValue();

								XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, amlAttributeName, amlAttributeValue);
								oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
							}
                     	}

						else if (amlAttributeName.equals(FONT_WEIGHT)) {
							AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
							// As with italics, the constant "bold" is sent on rather than the
							// value read.
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(BOLD);


							if (amlAttributeValue.equals(TRUE)) {
								// Get my xhtml element.
								xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

								// transform it back into XHtml.
								XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, amlAttributeName, BOLD);
								oHandlerManager.postEventNow(transformAttributeEvent);

								amlAttributeName = transformAttributeEvent.getNewName();
								amlAttributeValue = transformAttributeEvent.getNewValue();


								XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, amlAttributeName, amlAttributeValue);
								oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
							}

                     	}

						else if (amlAttributeName.equals(TEXT_DECORATION)) {
							AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);
							String amlAttributeValue = axmlElement.getAxmlAttributeValue(UNDER_LINE);


							if (amlAttributeValue.equals(TRUE)) {
								// Get my xhtml element.
								xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

								// transform it back into XHtml.
								XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, TEXT_DECORATION, UNDER_LINE);
								oHandlerManager.postEventNow(transformAttributeEvent);

								amlAttributeName = transformAttributeEvent.getNewName();
								amlAttributeValue = transformAttributeEvent.getNewValue();


								XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, amlAttributeName, amlAttributeValue);
								oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
							}

							// Checked independently of underline, on the same AML element, so both
							// can be true and produce two separate add events.
							amlAttributeValue = axmlElement.getAxmlAttributeValue(BLINK);

							if (amlAttributeValue.equals(TRUE)) {
								// Get my xhtml element.
								xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

								// transform it back into XHtml.
								XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = new XHtmlAmlTransformAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, TEXT_DECORATION, BLINK);
								oHandlerManager.postEventNow(transformAttributeEvent);

								amlAttributeName = transformAttributeEvent.getNewName();
								amlAttributeValue = transformAttributeEvent.getNewValue();


								XHtmlAmlAddXmlXHtmlAttributeHandletEvent addXmlXHtmlAttributeEvent = new XHtmlAmlAddXmlXHtmlAttributeHandletEvent(oCurrentAmlPath, xhtmlElement, amlAttributeName, amlAttributeValue);
								oHandlerManager.postEventNow(addXmlXHtmlAttributeEvent);
							}

                     	}

					}
				}
			}

			catch (HandlerError he) {
                oHandlerLogger.logError(he);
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

			// Removal failures are ignored so that the insufficient-memory event is always posted.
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
	 * Climbs parents while each is an XHtmlContainer and returns true on reaching an XHtmlBody.
	 * Example: input→div (container)→body gives true. It returns false when a parent is neither,
	 * including null, and for a null start.
	 */
	public boolean
	xhtmlContainsBodyAsParent(XHtmlElement currentElement)
    {
		XHtmlElement parentElement;

		while (currentElement != null) {

			parentElement = currentElement.getXHtmlParentElement();

			if (parentElement instanceof XHtmlBody) {
				return true;
			} else {
				if (!(parentElement instanceof XHtmlContainer)) {
					return false;
				} else {
					currentElement = parentElement;
				}
			}
		}
		return false;
	}



};

/*
 * Removes a reset input from the rendered HTML unless the enclosing aml form asks for it. For each
 * add-attribute event, htmlAmlStylePathRelevance posts a Get lookup event to find the HTML element
 * built for the event's XML element. It keeps that element and the attribute in fields and returns
 * 20 only for an HtmlInput with an aml handler attribute named reset, in any case.
 * handleStylePathEvent reuses those fields, so relevance must run first for the same event. Every
 * add-attribute event ends with a posted add-attribute handled event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlInput;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HtmlAmlAddAmlInputResetHandlet extends HtmlAmlStylePathHandlet {

	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Filled in by htmlAmlStylePathRelevance and read in handleStylePathEvent, along with
	 * htmlElement.
	 */
	XmlAttributeInterface xmlAttribute;

	HtmlElement htmlElement;

	// static members
	private static final String RESET = "reset";
	private static final String TYPE = "type";
	private static final String TRUE = "true";
	private static final String FALSE = "false";

	public HtmlAmlAddAmlInputResetHandlet() {
		super();
	}

	public Vector getEvents() {
		Vector eventsVector = new Vector();

		HtmlEventDescriptor htmlEventDescriptor =
			new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
		eventsVector.addElement(htmlEventDescriptor);

		return eventsVector;
	}

	public long htmlAmlStylePathRelevance() {
		long currentHtmlAmlStylePathRelevance =
			0L;
		// default to never relevant

		if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {

			HtmlAmlAddAttributeHandletEvent htmlAmlAddAttributeHandletEvent =
				(HtmlAmlAddAttributeHandletEvent) oCurrentEvent;
			this.xmlAttribute = htmlAmlAddAttributeHandletEvent.getXmlAttribute();

			try {
				// oCurrentEvent is saved before the lookup is dispatched and put back afterwards,
				// so the handler still sees this attribute event when it is handled later.
				LorronoEventInterface eventCache = oCurrentEvent;
				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent =
					new HtmlAmlXmlHtmlElementHandletEvent(
						"Get",
						htmlAmlAddAttributeHandletEvent.getAmlPath(),
						htmlAmlAddAttributeHandletEvent.getXmlElement());

				oHandlerManager.postEventNow(getHtmlElementEvent);
				oCurrentEvent = eventCache;
				// Read as soon as postEventNow returns; a null element fails the HtmlInput check
				// and leaves relevance at zero.
				this.htmlElement = getHtmlElementEvent.getHtmlElement();

				if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& ((this.htmlElement instanceof HtmlInput))) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					String value =
						this.oXmlAmlHandlerAttribute.getAmlAttributeName();

					// The comparison ignores case, so an attribute named Reset or RESET also makes
					// the handler relevant.
					if (amlAttributeName
						.toLowerCase()
						.equals(RESET)) {
						currentHtmlAmlStylePathRelevance = 20;

					}

				}

			} catch (Exception exception) {
				oHandlerLogger.logError(exception);

			}
		}

		return currentHtmlAmlStylePathRelevance;
	}
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {

			try {
				if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& ((this.htmlElement instanceof HtmlInput))) {

					this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					// Grab the aml attribute name
					String amlAttributeName =
						this.oXmlAmlHandlerAttribute.getAmlAttributeName();
					HtmlElement prevousHtmlElement = null;

					AxmlElement amlElement =
						AmlPathUtils.getAmlElement(
							this.oHandlerManager,
							this.oCurrentAmlPath);

					String value =
						amlElement.getAxmlAttributeValue(amlAttributeName);

					if (amlAttributeName
						.toLowerCase()
						.equals(RESET)) {
						//Retrieve the attribute value from the current form AxmlElement
						amlElement =
							com.lorrono.modules.aml.utils.AmlPathUtils.getAmlElement(
								this.oHandlerManager,
								this.oCurrentAmlPath);
						// Only an aml element that is an AxmlForm is considered; for any other
						// element type the input is left in place.
						if (amlElement instanceof AxmlForm) {
							value = amlElement.getAxmlAttributeValue(RESET);
							// Exact, case-sensitive comparison: reset="true" keeps the input,
							// while reset="TRUE", reset="false" or any other text removes it. A
							// null value throws here, is logged, and the input stays.
							if (!value.equals(TRUE)) {

								// remove the html element from its parent
								HtmlAmlElementUtils.removeHtmlElement(
									oHandlerManager,
									oCurrentAmlPath,
									this.htmlElement.getHtmlParentElement(),
									this.htmlElement);
							}
						}
					}
				}

			} catch (Exception ex) {
				oHandlerLogger.logError(ex);
			}
			// Built outside the try, so it is posted even when the removal step threw;
			// oXmlAmlHandlerAttribute is only reassigned for aml handler attributes and otherwise
			// carries an earlier value.
			HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(
					oCurrentAmlPath,
					oStyleXmlElement,
					oXmlAmlHandlerAttribute);

			oHandlerManager.postEvent(htmlAmlAddAttributeHandledHandletEvent);

		}

	}

}

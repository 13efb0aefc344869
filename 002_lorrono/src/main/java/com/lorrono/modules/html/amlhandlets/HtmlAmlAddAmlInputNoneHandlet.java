/*
 * Removes a textarea or select from the rendered HTML when its aml element has a view attribute
 * whose value contains none. For each add-attribute event, htmlAmlStylePathRelevance posts a Get
 * lookup event to find the HTML element built for the event's XML element. It stores that element
 * and the attribute in fields and returns 20 only for an aml handler attribute named view.
 * handleStylePathEvent reads those fields, so relevance must be computed for the same event first.
 * It then posts an add-attribute handled event whether or not anything was removed.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.HtmlSelect;
import com.lorrono.html.HtmlTextArea;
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

public class HtmlAmlAddAmlInputNoneHandlet extends HtmlAmlStylePathHandlet {

	/**
	 * Only reassigned when the attribute is an aml handler attribute; otherwise it keeps the value
	 * from an earlier event, and that value goes into the handled event.
	 */
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

	/**
	 * Set by htmlAmlStylePathRelevance from the current event and read back in
	 * handleStylePathEvent, together with htmlElement.
	 */
	XmlAttributeInterface xmlAttribute;

	HtmlElement htmlElement;

	// static members
	private static final String VIEW = "view";
	private static final String NONE = "none";

	public HtmlAmlAddAmlInputNoneHandlet() {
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
				// oCurrentEvent is saved before the lookup is dispatched and restored after it, so
				// the later instanceof check and field reads see this attribute event rather than
				// whatever the dispatch left there.
				LorronoEventInterface eventCache = oCurrentEvent;
				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent =
					new HtmlAmlXmlHtmlElementHandletEvent(
						"Get",
						htmlAmlAddAttributeHandletEvent.getAmlPath(),
						htmlAmlAddAttributeHandletEvent.getXmlElement());

				oHandlerManager.postEventNow(getHtmlElementEvent);
				oCurrentEvent = eventCache;
				// The element is read as soon as postEventNow returns; if it comes back null, the
				// instanceof checks below fail and relevance stays zero.
				this.htmlElement = getHtmlElementEvent.getHtmlElement();

				if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& ((this.htmlElement instanceof HtmlTextArea)
						|| (this.htmlElement instanceof HtmlSelect))) {

					oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) this.xmlAttribute;

					// The name match ignores case, so an attribute named View or VIEW also counts.
					if (oXmlAmlHandlerAttribute
						.getAmlAttributeName()
						.toLowerCase()
						.equals(VIEW)) {
						currentHtmlAmlStylePathRelevance = 20;

					}
				}

			} catch (Exception exception) {
				// A failure during the lookup or the name check is logged and leaves relevance at
				// zero.
				oHandlerLogger.logError(exception);

			}
		}

		return currentHtmlAmlStylePathRelevance;
	}
	public void handleStylePathEvent() {
		if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {

			try {
				if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
					&& ((this.htmlElement instanceof HtmlTextArea)
						|| (this.htmlElement instanceof HtmlSelect))) {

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

					// Substring match after lowercasing: view="None" or view="NONE" contains none,
					// so the element is removed, while view="show" keeps it. A null value throws
					// here, the catch logs it, and nothing is removed.
					if (amlAttributeName
						.toLowerCase()
						.equals(VIEW)
						&& value.toLowerCase().indexOf(
							NONE)
							!= -1) {
						// remove the html element from its parent
						HtmlAmlElementUtils.removeHtmlElement(
							this.oHandlerManager,
							this.oCurrentAmlPath,
							this
								.htmlElement
								.getHtmlParentElement(),
							this.htmlElement);

					}
				}

			} catch (Exception ex) {
				oHandlerLogger.logError(ex);
			}
			// Built outside the try, so the handled event follows every add-attribute event, even
			// one whose processing threw.
			HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent =
				new HtmlAmlAddAttributeHandledHandletEvent(
					oCurrentAmlPath,
					oStyleXmlElement,
					oXmlAmlHandlerAttribute);

			oHandlerManager.postEvent(htmlAmlAddAttributeHandledHandletEvent);

		}

	}

	// finds the nearest PCData element before the given element, descending
	// through first children; null if there is none
	public HtmlElement getItsHtmlTextElement(HtmlElement htmlElement) {
		// Only the previous sibling and its chain of first children are checked: with siblings
		// [div, this] and the div's first child a PCData, the div is tested first and then that
		// PCData is returned.
		try {
			HtmlElement currentHtmlElement = htmlElement;
			HtmlElement currentParentHtmlElement =
				htmlElement.getHtmlParentElement();
			int childIndex =
				currentParentHtmlElement.htmlElementIndex(currentHtmlElement);
			this.oHandlerLogger.logDebug("Index " + childIndex);
			// An element at index zero has no previous sibling and falls through to the final
			// return null.
			if (childIndex > 0) {
				HtmlElement currentPreviousHtmlElement =
					currentParentHtmlElement.htmlElementAt(childIndex
						- 1);
				while (currentPreviousHtmlElement != null) {
					this.oHandlerLogger.logDebug("current element " + currentPreviousHtmlElement);
					if (currentPreviousHtmlElement instanceof HtmlPCData) {
						return currentPreviousHtmlElement;
					}
					// else continue to narrow
					currentPreviousHtmlElement =
						currentPreviousHtmlElement.htmlElementAt(0);
				} // while
				return null;
			}

		} // try
		catch (Exception ahtmlException) {
			return null;
		}
		return null;
	}

}

/*
 * Wraps a piece of WML text in a style element when an AML text attribute asks for it.
 * wmlAmlStylePathRelevance resolves the WML element for the add-attribute event, stores the
 * attribute and element in fields, and returns 20 only for a handler attribute on WmlPCData text.
 * handleStylePathEvent reads those fields, so it depends on relevance having just been computed
 * for the same event. For bold, italics or underline set to "true", or a textsize of "big" or
 * "small", it moves the text into a new B, I, U, Big or Small element placed where the text was.
 * It then posts the next-attribute event, or an insufficient-memory event when that error occurs
 * outside a form.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlB;
import com.lorrono.wml.WmlBig;
import com.lorrono.wml.WmlI;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.WmlSmall;
import com.lorrono.wml.WmlU;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddAmlTextAttributesHandlet
    extends WmlAmlStylePathHandlet
{
	// Member Variables
	// ================

	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;

	/**
	 * Set by wmlAmlStylePathRelevance from the current event and read back by
	 * handleStylePathEvent; no shown code clears it between events.
	 */
	XmlAttributeInterface xmlAttribute = null;
	/**
	 * Assigned by wmlAmlStylePathRelevance when the element lookup returns; handleStylePathEvent
	 * wraps, or on a memory error removes, this element.
	 */
	WmlElement wmlElement = null;

    /**
     * Comparisons are written TRUE.equals(value), so a missing (null) attribute value simply means
     * the style is off.
     */
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    private static final String BOLD = "bold";
    private static final String ITALICS = "italics";
    private static final String UNDER_LINE = "underline";

    private static final String COLOR = "color";
    private static final String TITLE_COLOR = "titlecolor";

    private static final String TEXT_SIZE = "textsize";

    private static final String BLINK = "blink";

    private static final String MARQUEE = "marquee";

    private static final String FONT = "font";
    private static final String SIZE = "size";

    private static final String SMALL = "small";
    private static final String BIG = "big";
    private static final String NORMAL = "normal";

    private static final String H_ALIGN = "halign";
    private static final String ALIGN = "align";


	// Class Methods
    // =============

	public Vector getEvents() {

		Vector events = new Vector();

		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

		return events;

	}

	public long wmlAmlStylePathRelevance() {

		long currentWmlAmlStylePathRelevance = 0L;

		if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {

			WmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;

			xmlAttribute = addAttributeEvent.getXmlAttribute();

			if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {

				try {

					// looking up the element may replace the current event, so keep it
					LorronoEventInterface event = oCurrentEvent;

					wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());

					// Restoring the saved event keeps oCurrentEvent on the add-attribute event,
					// which handleStylePathEvent tests for.
					oCurrentEvent = event;

					if (wmlElement instanceof WmlPCData) {

				        currentWmlAmlStylePathRelevance = 20L;

					}

				}
				catch (Exception e) {

					// A failed lookup is logged and the relevance stays 0.
					oHandlerLogger.logError(e);

			    }

			}

		}

		return currentWmlAmlStylePathRelevance;

	}

	public void handleStylePathEvent() {

		if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {

			boolean memoryError = false;

			try {

				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {

					if (wmlElement instanceof WmlPCData) {

						// Kept in a field because it is handed on in the next-attribute event at
						// the end of the method.
						oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

			            String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

				        WmlElement wmlParentElement = wmlElement.getWmlParentElement();

						// Stays -1 when wmlElementIndex throws, and that -1 is still passed to
						// addWmlElement as the insert position.
						int position = -1;

						AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

			            // The value is read from the AML element at the current path, looked up by
			            // the attribute's AML name.
			            String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);


						// Example: bold="true" on text at index 2 of its parent reads index 2,
						// removes the text, puts it inside a new WmlB, and inserts the WmlB at
						// index 2, so the parent keeps its order. Attribute names other than the
						// four checked here change nothing.
						if (amlAttributeName.equals(BOLD)) {

				            if (TRUE.equals(amlAttributeValue)) {

								try {

									// The index must be read before the removal below, while the
									// text is still a child of the parent.
									position = wmlParentElement.wmlElementIndex(wmlElement);

								}
								catch (WmlElementNotFoundException ce) {

									oHandlerLogger.logDebug(ce);

								}


								WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlElement);


								WmlB wmlB = new WmlB();


								// First the text becomes the child of the new wrapper, then the
								// wrapper takes the text's old slot in the parent.
								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlB, wmlElement);
								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlB, position);

							}

						}
						else if (amlAttributeName.equals(ITALICS)) {

				            // Uses the same remove, wrap and reinsert steps as bold, with WmlI.
				            if (TRUE.equals(amlAttributeValue)) {

								try {

									position = wmlParentElement.wmlElementIndex(wmlElement);

								}
								catch (WmlElementNotFoundException ce) {

									oHandlerLogger.logDebug(ce);

								}


								WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlElement);


								WmlI wmlI = new WmlI();


								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlI, wmlElement);
								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlI, position);

							}

						}
						else if (amlAttributeName.equals(UNDER_LINE)) {

				            // Uses the same steps, with WmlU.
				            if (TRUE.equals(amlAttributeValue)) {

								try {

									position = wmlParentElement.wmlElementIndex(wmlElement);

								}
								catch (WmlElementNotFoundException ce) {

									oHandlerLogger.logDebug(ce);

								}


								WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlElement);


								WmlU wmlU = new WmlU();


								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlU, wmlElement);
								WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlU, position);

							}

						}
						else if (amlAttributeName.equals(TEXT_SIZE)) {

				            // Only a "big" or "small" size wraps the text; any other value keeps it unwrapped.
				            if ((amlAttributeValue != null) && (amlAttributeValue.equals(BIG) || amlAttributeValue.equals(SMALL))) {

								try {

									position = wmlParentElement.wmlElementIndex(wmlElement);

								}
								catch (WmlElementNotFoundException ce) {

									oHandlerLogger.logDebug(ce);

								}


								WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, wmlElement);


								WmlElement genericElement = null;

								// Here the value is known to be "big" or "small", which chooses
								// WmlBig or WmlSmall.
								if (amlAttributeValue.equals(BIG)) {

									genericElement = new WmlBig();

								}
								else if (amlAttributeValue.equals(SMALL)) {

									genericElement = new WmlSmall();

								}

								if (genericElement != null) {

									WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, genericElement, wmlElement);
									WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath, wmlParentElement, genericElement, position);

								}

							}

						}

					}

				}

			}
			catch (HandlerError he) {

				// Only an insufficient-memory cause sets memoryError; any other HandlerError is
				// dropped without logging, and the next attribute is still requested.
				Exception ex = he.getException();

				if (ex instanceof WmlAmlInsufficientMemoryException) {

					// couldn't insert the text style element...

					// a memory error inside a <form> is tolerated

					memoryError = true;


					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

					if (parentAmlPath != null) {

						AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

						if (amlElement instanceof AxmlForm) {

							memoryError = false;

						}

					}

				}

			}
			catch (Exception e) {

				// Any other exception is logged and, with memoryError still false, processing goes
				// on to the next attribute.
				oHandlerLogger.logError(e);

			}


			if (memoryError == true) {

				try {

					// On an untolerated memory error, the text itself is taken out of its parent;
					// a HandlerError from this removal is ignored.
					WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlElement.getWmlParentElement(), wmlElement);

				}
				catch (HandlerError he) {
				}

				// Posted in place of the next-attribute event.
				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);


				oHandlerManager.postEvent(insufficientMemoryEvent);

			}
			else {

				// Carries the current path, oStyleXmlElement and the attribute just handled.
				WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);


				oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);

			}

		}

	}
}

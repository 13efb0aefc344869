/*
 * Turns the selected attribute of an AML option into a value attribute on the WML element two
 * levels above the matching WML option. wmlAmlStylePathRelevance claims an add-attribute event and
 * caches the attribute and the option in fields. handleStylePathEvent then reads those fields, so
 * the two must run in that order for the same event. Under a parent whose multiple attribute is
 * true, the values of selected options are joined with semicolons. Each run ends by posting either
 * an insufficient-memory event or an add-next-attribute event, so the attribute chain goes on.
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
import com.lorrono.wml.WmlOption;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlOptionSelectedHandlet extends WmlAmlStylePathHandlet {
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
/**
 * Set by wmlAmlStylePathRelevance for every add-attribute event it sees, and read back in
 * handleStylePathEvent.
 */
XmlAttributeInterface xmlAttribute;
/**
 * The WML element matched to the AML path; the handler acts only when it is a WmlOption.
 */
WmlElement wmlElement;
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private static final String SELECTED = "selected";
    private static final String VALUE = "value";
/**
 * Running semicolon-joined list of selected option values for defaultValueParent; it is emptied
 * when an option under a different parent arrives.
 */
String defaultValue = "";
private WmlElement defaultValueParent;

    public Vector getEvents() {
        Vector events = new Vector();

        WmlEventDescriptor eventDescriptor = new WmlEventDescriptor(
                "WmlAmlAddAttributeHandletEvent");

        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Returns 20 only when the added attribute is a handler attribute named selected, in any case,
     * and its WML element is a WmlOption. Otherwise it returns 0, including when the lookup
     * throws, which is logged.
     */
    public long wmlAmlStylePathRelevance() {
        long currentWmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
            LorronoEventInterface event;
            WmlAmlAddAttributeHandletEvent addAttributeEvent = null;

            addAttributeEvent = (WmlAmlAddAttributeHandletEvent) oCurrentEvent;

            xmlAttribute = addAttributeEvent.getXmlAttribute();

            if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(SELECTED)) {
                    try {
						// oCurrentEvent is saved and put back around the lookup, so it still holds
						// this add-attribute event when handleStylePathEvent tests it.
						event = oCurrentEvent;
						wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, 
								addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
                        oCurrentEvent = event;
                        
                        if (wmlElement instanceof WmlOption) {
                            currentWmlAmlStylePathRelevance = 20;
                        }
                    } catch (Exception ex) {
                        oHandlerLogger.logError(ex);
                    }
                }
            }
        }

        return currentWmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
            boolean memoryError = false;
            AmlPathInterface parentAmlPath = null;
            AxmlElement amlElement = null;

            try {
				if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && wmlElement instanceof WmlOption) {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();		
					WmlElement wmlParentElement = wmlElement.getWmlParentElement();
					// Climbs two levels from the option; this grandparent is the element whose
					// multiple attribute is read and which receives the value attribute.
					wmlParentElement = wmlParentElement.getWmlParentElement();
int position = -1;

					if (amlAttributeName.toLowerCase().equals(SELECTED)) {
						amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
						String amlAttributeValue = amlElement.getAxmlAttributeValue(amlAttributeName);
						String optionValue = amlElement.getAxmlAttributeValue(VALUE);

						// A substring test: any selected value containing true in any case, such
						// as TRUE, counts as selected.
						if (amlAttributeValue.toLowerCase().indexOf(TRUE) != -1) {
							String multipleValue = wmlParentElement.getWmlAttributeValue("multiple");
														
							// Only an exact, case-sensitive true turns on accumulation; otherwise
							// the option's own value alone is written.
							if (multipleValue.equals(TRUE)) {
								// Parents are compared by identity, so a fresh list starts for
								// each distinct parent element.
								if (wmlParentElement != defaultValueParent) {
									defaultValue = "";
									defaultValueParent = wmlParentElement;
								}
								// Example: selected options a and then b under one multiple parent
								// give a, then a;b. The parent's value attribute is rewritten each
								// time with the longer list.
								optionValue = ((defaultValue.equals("")) ? "" : (defaultValue + ";")) + optionValue;
								defaultValue = optionValue;								
							}

							WmlAmlElementUtils.addWmlAttribute(oHandlerManager, oCurrentAmlPath,
										wmlParentElement, VALUE, optionValue);
						} else 
							if (amlAttributeValue.toLowerCase().indexOf(FALSE) != -1) {

							}
					}
                }
            } catch (HandlerError he) {
				// A memory shortage counts as an error unless the AML parent of the current path
				// is an AxmlForm; in that case processing simply continues.
				Exception ex = he.getException();

				if (ex instanceof WmlAmlInsufficientMemoryException) {
					memoryError = true;
					parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

					if (parentAmlPath != null) {
						amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
											
						if (amlElement instanceof AxmlForm) {
							memoryError = false;
						}
					}
				}
			} catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }

			if (memoryError) {
				try {
					// Takes the option back out of its parent before reporting the shortage; a
					// failure to remove it is ignored.
					WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlElement.getWmlParentElement(), wmlElement);
				} catch (HandlerError he) {}

				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(insufficientMemoryEvent);
			} else {
				// Passes the cached handler attribute on, so the next attribute of the style
				// element is processed.
				WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent(
					oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

				oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);
			}
        }
    }
}

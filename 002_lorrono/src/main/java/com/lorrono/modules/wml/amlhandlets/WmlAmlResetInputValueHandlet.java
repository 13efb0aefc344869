/*
 * Handles add-attribute events for the value attribute of input and select fields by building
 * setvars that clear the field's variable. wmlAmlStylePathRelevance claims the event and keeps the
 * attribute. handleStylePathEvent then adds a setvar with an empty value for the field's name to a
 * refresh element shared by the field's page. The first field of a page creates that refresh and
 * posts it at once under onenterforward; later fields of that page only add their setvars to it.
 * Each run ends by posting either an insufficient-memory event or an add-next-attribute event.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddWmlEventHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlInput;
import com.lorrono.wml.WmlRefresh;
import com.lorrono.wml.WmlSelect;
import com.lorrono.wml.WmlSetvar;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
* A handlet that resets the variable of an input or select field to ""
* when its page is entered forward.
*/


public class WmlAmlResetInputValueHandlet extends WmlAmlStylePathHandlet {
    private static final String EMPTY = "";
    private static final String INPUT_VALUE_RESET = "input-value-reset";
    /**
     * Class name handed to getAncestorPath to find the page that owns a field.
     */
    private static final String PAGE_CLASS = "com.lorrono.axml.AxmlPage";
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * One WmlRefresh per page, keyed by the path string from getIdentifier.
     */
    private Hashtable oRefreshContainer = new Hashtable();

    public Vector getEvents() {
        Vector events = new Vector();

        WmlEventDescriptor eventDescriptor = new WmlEventDescriptor(
                "WmlAmlAddAttributeHandletEvent");

        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Returns 20 only when the handler attribute is named exactly value, case-sensitive, and the
     * WML element is a WmlInput or WmlSelect. The matching attribute is kept for the
     * add-next-attribute event.
     */
    public long wmlAmlStylePathRelevance() {
        long currentWmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
            WmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddAttributeHandletEvent) oCurrentEvent;
            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();

            if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
                XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                if (xmlAmlHandlerAttribute.getAmlAttributeName().equals("value")) {
                        try {
                            WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,
                                    addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());

                            if (wmlElement instanceof WmlInput || wmlElement instanceof WmlSelect) {
                                oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                                currentWmlAmlStylePathRelevance = 20;
                            }
                        } catch (HandlerError he) {
                            oHandlerLogger.logError(he);
                        }
                }
            }
        }

        return currentWmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent) {
            AmlPathInterface currentAmlPath = ((WmlAmlAddAttributeHandletEvent) oCurrentEvent).getAmlPath();
            boolean memoryError = false;

            try {
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
                String value = amlElement.getAxmlAttributeValue("value");

                // A field whose AML element has no value gets no setvar, but the attribute chain
                // still continues.
                if (value != null) {
                    String name = amlElement.getAxmlAttributeValue("name");

                    resetValue(name, currentAmlPath);
                }
            } catch (Exception ex) {
                // Only a HandlerError wrapping WmlAmlInsufficientMemoryException counts as a
                // memory error; that case is reported by event instead of being logged.
                if (ex instanceof HandlerError) {
                    HandlerError he = (HandlerError) ex;
                    Exception cex = he.getException();

                    if (cex instanceof WmlAmlInsufficientMemoryException) {
                        memoryError = true;
                    }
                }
                
                if (!memoryError) { oHandlerLogger.logError(ex); }
            }

            if (memoryError) {
                WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(
                        oCurrentAmlPath);

                oHandlerManager.postEvent(insufficientMemoryEvent);
            } else {
                // Uses the path from the event, with oStyleXmlElement and the attribute kept by
                // the relevance check.
                WmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent =
                        new WmlAmlAddNextAttributeHandletEvent(currentAmlPath, oStyleXmlElement,
                        oXmlAmlHandlerAttribute);

                oHandlerManager.postEvent(addNextAttributeHandletEvent);
            }
        }
    }

    /**
     * Example: inputs named a and b on one page add two setvars, a and b with empty values, to the
     * same refresh.
     */
    private void resetValue(String name, AmlPathInterface currentAmlPath) throws Exception {
        WmlRefresh refresh = getRefresh(currentAmlPath);
        WmlSetvar setvar = new WmlSetvar();

        // define WmlElement attributes
        setvar.addWmlAttribute("name", name);
        setvar.addWmlAttribute("value", EMPTY);

        // add WmlSetvar element to the WmlRefresh
        refresh.addWmlElement(setvar);
    }

    /**
     * Falls back to the field's own path when no AxmlPage ancestor exists, so such a field gets a
     * refresh of its own.
     */
    private String getIdentifier(AmlPathInterface currentAmlPath) {
        AmlPathInterface idPath = AmlPathUtils.getAncestorPath(oHandlerManager, currentAmlPath, PAGE_CLASS);

        if (idPath == null) {
            idPath = currentAmlPath;
        }

        return idPath.toString();
    }

    /**
     * The refresh is posted before it is cached, so if postEventNow throws, nothing is stored and
     * the next field of that page tries again. Later calls for the same page return the cached
     * instance and post nothing.
     */
    private WmlRefresh getRefresh(AmlPathInterface currentAmlPath) throws HandlerError {
        Object pathId = getIdentifier(currentAmlPath);
        WmlRefresh wmlRefresh = (WmlRefresh) oRefreshContainer.get(pathId);

        if (wmlRefresh == null) {
            wmlRefresh = new WmlRefresh();

            WmlAmlAddWmlEventHandletEvent addWmlEvent = new WmlAmlAddWmlEventHandletEvent(currentAmlPath,
                   INPUT_VALUE_RESET, "onenterforward", wmlRefresh);

            oHandlerManager.postEventNow(addWmlEvent);
            oRefreshContainer.put(pathId, wmlRefresh);
        }

        return wmlRefresh;
    }
}

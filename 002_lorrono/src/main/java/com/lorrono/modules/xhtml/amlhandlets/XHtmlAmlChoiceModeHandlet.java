/*
 * Turns the mode attribute of an AML choice into the multiple attribute of an XHTML select. The
 * handlet asks only for add-attribute events. xhtmlAmlStylePathRelevance looks up the XHTML
 * element built for the event's XML element and scores 20 for a handler attribute on an
 * XHtmlSelect. It caches the attribute and the element in fields that handleStylePathEvent reads
 * later, so the relevance call has to come first for the same event. Handling ends by posting an
 * add-attribute-handled event, or, after an insufficient-memory error outside a form, by removing
 * the select and posting an insufficient-memory event.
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
import com.lorrono.xhtml.XHtmlFont;
import com.lorrono.xhtml.XHtmlSelect;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlChoiceModeHandlet extends XHtmlAmlStylePathHandlet {

    /**
     * MULTIPLE and SINGLE are matched as substrings of the lower-cased mode value, so "Multiple"
     * or "multiple-choice" both take the multiple branch. MODE must equal the lower-cased
     * attribute name exactly.
     */
    private static final String MULTIPLE = "multiple";
    private static final String SINGLE = "single";
    private static final String MODE = "mode";

    /**
     * Set only in handleStylePathEvent when the cached attribute qualifies. Because it is passed
     * on in the handled event, that event carries the most recent qualifying attribute, or null if
     * none has qualified yet.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Both fields are filled by xhtmlAmlStylePathRelevance and read by handleStylePathEvent while
     * the same event is being handled.
     */
    XmlAttributeInterface xmlAttribute;
    XHtmlElement xhtmlElement;

    public Vector getEvents() {
        Vector events = new Vector();
        XHtmlEventDescriptor eventDescriptor;

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

        return events;

    }

    public long xhtmlAmlStylePathRelevance() {
        long currentXHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {
            XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

            xmlAttribute = addAttributeEvent.getXmlAttribute();
            try {

                // postEventNow dispatches the Get event synchronously through the shared
                // oCurrentEvent. Saving and restoring it lets the rest of this call and
                // handleStylePathEvent still see the add-attribute event.
                LorronoEventInterface event = oCurrentEvent;
                XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getXHtmlElementEvent);
                oCurrentEvent = event;

                this.xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

                // Only a handler-style attribute on a select scores 20. Any other pairing, or an
                // exception from the lookup (logged below), leaves the score at 0.
                if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (this.xhtmlElement instanceof XHtmlSelect)) {
                    currentXHtmlAmlStylePathRelevance = 20;
                }

            } catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }
        }

        return currentXHtmlAmlStylePathRelevance;
    }


    /**
    * The current event has a current amlPath procecure
    */
    public void handleStylePathEvent() {
        // For any other event type nothing is changed and no follow-up event is posted.
        if (oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

            boolean memoryError = false;

            try {

                // Re-checks the cached fields. If they do not qualify, the select is left alone,
                // but the handled event is still posted below.
                if ((this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (this.xhtmlElement instanceof XHtmlSelect)) {

                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
                    XHtmlElement xhtmlParentElement = this.xhtmlElement.getXHtmlParentElement();

                    int position = -1;

                    //check on alaternatives to MODE
                    if (amlAttributeName.toLowerCase().equals(XHtmlAmlChoiceModeHandlet.MODE) == true) {

                        //parse to get the AMLAttributeValue
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                        // The value is read by attribute name from the AML element at the current
                        // path. If either the element or the value is null, the resulting
                        // exception is logged by the generic catch, and the handled event is still
                        // posted.
                        String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

                        // For example "Multiple" lower-cases to "multiple" and adds
                        // multiple="multiple" to the select. A value containing only "single" adds
                        // nothing, which leaves the select allowing one choice.
                        if (amlAttributeValue.toLowerCase().indexOf(XHtmlAmlChoiceModeHandlet.MULTIPLE) != -1) {
                            //MULTIPLE

                            XHtmlAmlElementUtils.addXHtmlAttribute(oHandlerManager, 
                                oCurrentAmlPath, xhtmlElement, "multiple", "multiple");

                        } else if (amlAttributeValue.toLowerCase().indexOf(XHtmlAmlChoiceModeHandlet.SINGLE) != -1) {
                            //SINGLE
                        }
                    }
                }
            } catch (HandlerError he) {
                // A HandlerError that does not wrap an insufficient-memory exception is logged,
                // and the attribute is then reported as handled.
                Exception ex = he.getException();
                // Only an insufficient-memory cause takes the memory path. The flag is cleared
                // again when the parent AML element is a form, and then the handled event is
                // posted as usual.
                if (ex instanceof XHtmlAmlInsufficientMemoryException) {

                    //we need to kill off the element, if the parent is not a form:

                    memoryError = true;

                    // With no parent path the flag stays set, so the select is removed and the
                    // memory event is posted.
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                    if (parentAmlPath != null) {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                        if (amlElement instanceof AxmlForm) {
                            //the parent form deals with the memory error itself.
                            memoryError = false;
                        }
                    }

                } else {
                    oHandlerLogger.logError(ex);
                }
            } catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }

            // Either the memory notice or the handled notice is posted for each add-attribute
            // event, never both.
            if (memoryError == true) {

                // A failed removal is swallowed so that the parent is still notified through the
                // memory event below.
                try {
                    //kill the entire choice element.
                    XHtmlAmlElementUtils.removeXHtmlElement(oHandlerManager, 
                        oCurrentAmlPath, xhtmlElement.getXHtmlParentElement(), xhtmlElement);
                } catch (HandlerError he) {
                    //this is ok.  we return here rather than abort, so ignore.
                }

                //memory error in the source.
                //notify our parent.

                XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);

            } else {

                XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent 
                    = new XHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, this.oXmlAmlHandlerAttribute);
                oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);
            }

        }

    }


    /*
    *
    * Finds the nearest XHtmlFont among the parents of the given element.
    *
    */
    public XHtmlElement getXHtmlFontFromParentList(XHtmlElement currentElement) {

        // The walk starts at the element's parent, so the element itself is never returned even if
        // it is a font. A null argument, or a parent chain with no XHtmlFont, gives null.
        XHtmlElement xhtmlFont = null;

        while (currentElement != null) {
            XHtmlElement parentElement = currentElement.getXHtmlParentElement();
            if (parentElement instanceof XHtmlFont) {
                xhtmlFont = parentElement;
                break;
            }
            currentElement = parentElement;
        }

        return xhtmlFont;
    }



}

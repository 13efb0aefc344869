package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * The XHtmlAmlAddAmlInputResetHandlet.java implements the "reset" StylePathHandlet.
 */
public class XHtmlAmlAddAmlInputResetHandlet
extends XHtmlAmlStylePathHandlet {

    /**
     * Default Constructor for this Object.
     */
    public XHtmlAmlAddAmlInputResetHandlet() {

        // Use default Object operations.
        super();

    }


    /**
     * Return the event descriptors.
     *
     * @return the event descriotors.
     */
    public Vector getEvents() {

        // Create an placeholder.
        Vector events = new Vector();

        // Event : XHtmlAmlAddAttributeHandletEvent.
        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddAttributeHandletEvent");

            events.addElement(eventDescriptor);

        return events;

    }


    /**
     * Returns its relevance.
     *
     * @return the relevancy of the path based on the input event.
     */
    public long xhtmlAmlStylePathRelevance() {

        // Define and declare.
        long currentXHtmlAmlStylePathRelevance = 0;

        // check for valid event.
        if (this.oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

            // Cast the event to its type.
            XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            // store this event type
            this.xmlAttribute = addAttributeEvent.getXmlAttribute();

            // Catch this, just in case.
            try {

                // save this value while we fetch.
                LorronoEventInterface event = this.oCurrentEvent;

                // Ask for the XHtml element of this xml element.
                XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent(
                        "Get",
                        addAttributeEvent.getAmlPath(),
                        addAttributeEvent.getXmlElement());

                // Same save-and-restore as around other "Get" requests. The add-attribute event
                // must still be current once this returns.
                this.oHandlerManager.postEventNow(getXHtmlElementEvent);

                // restore the event.
                this.oCurrentEvent = event;

                // Retrieve the XHtml element.
                this.xhtmlElement = getXHtmlElementEvent.getXHtmlElement();


                // Only inputs are handled.
                if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && (
                        this.xhtmlElement instanceof XHtmlInput)) {

                        // Define and declare.
                        this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                        // Obtain the aml attribute name.
                        String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                        this.oXmlAmlHandlerAttribute.getAmlAttributeName();

                        // Now, compare with our style name : RESET = "reset";
                        if (amlAttributeName.toLowerCase().equals(RESET)) {

                            // Set this has a relevant path/event to process.
                            currentXHtmlAmlStylePathRelevance = 20;

                        }
                }
            }
            catch (Exception ex) {

                // A failure leaves relevance at 0 and is only logged.
                this.oHandlerLogger.logError(ex);

            }
        }

        // return calculated relevance.
        return currentXHtmlAmlStylePathRelevance;

    }


    /**
     * Handles the event.
     */
    public void handleStylePathEvent() {

        // check the event test.
        if (this.oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

            // Catch this, just in case.
            try {

                // Re-checks the fields stored during relevance. Handling relies on relevance
                // having run for this same event.
                if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && (
                    this.xhtmlElement instanceof XHtmlInput)) {

                    // Define and declare.
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                    // Obtain the aml attribute name.
                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();


                    // set default.
                    XHtmlElement previousXHtmlElement = null;


                    // Obtain the AML element.
                    AxmlElement axmlElement = AmlPathUtils.getAmlElement(
                                                        this.oHandlerManager,
                                                        this.oCurrentAmlPath);

                    // Obtain the value.
                    axmlElement.getAxmlAttributeValue(amlAttributeName);


                    // Now compare to our value : RESET
                    if (amlAttributeName.toLowerCase().equals(RESET)) {

                        // Check for the neg. only remove if attribute is not "true".
                        AxmlElement axmlElementForm = AmlPathUtils.getAmlElement(
                            this.oHandlerManager,
                            this.oCurrentAmlPath);

                        // Removal is considered only when the AML element at the current path is a
                        // form. Otherwise the input stays.
                        if (axmlElementForm instanceof AxmlForm) {

                            String resetAttributeValue  = axmlElementForm.getAxmlAttributeValue(RESET);

                            // Exact, case-sensitive comparison. "True" or "TRUE" does not match,
                            // so the input is removed. A null value throws, the error is logged
                            // below, and the input stays.
                            if (!resetAttributeValue.equals(TRUE)) {

                            // Remove the field from the form.
                                XHtmlAmlElementUtils.removeXHtmlElement(
                                    this.oHandlerManager,
                                    this.oCurrentAmlPath,
                                    this.xhtmlElement.getXHtmlParentElement(),
                                    this.xhtmlElement);

                            }

                        }

                    }

                }

            }
            catch (Exception ex) {

                // The error is logged and the handled event below is still posted, so processing
                // continues.
                this.oHandlerLogger.logError(ex);

            }


            // Create the new event.
            XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent = new
                XHtmlAmlAddAttributeHandledHandletEvent(
                    this.oCurrentAmlPath,
                    this.oStyleXmlElement,
                    this.oXmlAmlHandlerAttribute);


            // Post the event.
            this.oHandlerManager.postEvent(xhtmlAmlAddAttributeHandledHandletEvent);

        }


    }


    /**
     * Local instance of the XmlAmlHandlerAttribute.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;


    /**
     * Stored during relevance and read again during handling.
     */
    XmlAttributeInterface xmlAttribute;


    /**
     * Set from the "Get" request during relevance. Handling removes this input from its parent.
     */
    XHtmlElement xhtmlElement;


    /**
     * Indicator used to hold the name of the style.
     */
    private static final String RESET = "reset";
    private static final String TYPE  = "type";
    /**
     * Only this exact value keeps the input in the form.
     */
    private static final String TRUE  = "true";
    private static final String FALSE = "false";


}

package com.lorrono.modules.xhtml.amlhandlets;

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
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.XHtmlSelect;
import com.lorrono.xhtml.XHtmlTextArea;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * The XHtmlAmlAddAmlInputNoneHandlet.java implements the "view" StylePathHandlet.
 */
public class XHtmlAmlAddAmlInputNoneHandlet
extends XHtmlAmlStylePathHandlet {

    /**
     * Default Constructor for this Object.
     */
    public XHtmlAmlAddAmlInputNoneHandlet() {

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

                // The current event is saved above and put back after this call. The rest of this
                // method and handleStylePathEvent must still see the add-attribute event, not the
                // "Get" request.
                this.oHandlerManager.postEventNow(getXHtmlElementEvent);

                // restore the event.
                this.oCurrentEvent = event;

                // Retrieve the XHtml element.
                this.xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

                // Only text areas and selects are handled.
                if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && (
                    this.xhtmlElement instanceof XHtmlTextArea || this.xhtmlElement instanceof XHtmlSelect)) {

                        // Define and declare.
                        this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                        // Obtain the aml attribute name.
                        String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();

                        // Now, compare with our style name : VIEW = "view";
                        if (amlAttributeName.toLowerCase().equals(VIEW)) {

                            // Set this has a relevant path/event to process.
                            currentXHtmlAmlStylePathRelevance = 20;

                        }

                }

            }
            catch (Exception ex) {

                // Any failure here leaves relevance at 0, because 20 is only set after every
                // lookup has succeeded. The error is only logged.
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

                // Only text areas and selects are handled.
                if (this.xmlAttribute instanceof XmlAmlHandlerAttributeInterface && (
                    this.xhtmlElement instanceof XHtmlTextArea || this.xhtmlElement instanceof XHtmlSelect)) {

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
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);


                    // Now compare to our value : NONE
                    if (amlAttributeName.toLowerCase().equals(VIEW)) {

                        // Check for the neg.
                        if (amlAttributeValue.toLowerCase().indexOf(NONE) != -1) {

                            // Remove the element from the form.
                            XHtmlAmlElementUtils.removeXHtmlElement(
                                this.oHandlerManager,
                                this.oCurrentAmlPath,
                                this.xhtmlElement.getXHtmlParentElement(),
                                this.xhtmlElement);

                        }


                    }

                }

            }
            catch (Exception ex) {

                // The error is logged and the handled event below is still posted, so later
                // attributes are processed anyway.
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
     * Function used to obtain the last XHtml text element from the current element.
     *
     * @param currentElement the element to process.
     * @return the last XHtml text element or null.
     */
    public XHtmlElement getItsXHtmlTextElement(XHtmlElement currentElement) {

            // Takes the sibling just before currentElement and follows first children down until a
            // PCData is found. Example: a parent holding [label("Name"), select] gives select
            // position 1. The label's child 0 is the PCData "Name", which is returned.
            try{
                    XHtmlElement currentPreviousElement = null;

                    XHtmlElement currentParentElement = currentElement.getXHtmlParentElement();

                    // Position 0 means there is no preceding sibling, and the method returns null.
                    int position = currentParentElement.xhtmlElementIndex(currentElement);

                    //<label/><input/>
                    if (position > 0) {
                            currentPreviousElement = currentParentElement.xhtmlElementAt(position - 1);

                            // Walk down the first children until a text element is found.
                            while (currentPreviousElement != null)
                            {
                                    // Logged for every element visited, without a debugEnabled
                                    // check.
                                    this.oHandlerLogger.logDebug("current element " + currentPreviousElement);

                                    if (currentPreviousElement instanceof XHtmlPCData)
                                            return currentPreviousElement;

                                    // Descends only through first children. Text sitting in a
                                    // later child of a visited element is never reached.
                                    currentPreviousElement = currentPreviousElement.xhtmlElementAt(0);
                            }

                    }
            }catch(Exception e){}

            // Also reached when the chain ends without text or when any lookup throws, for example
            // when there is no parent.
            return null;
    }


    /**
     * Local instance of the XmlAmlHandlerAttribute.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Set from the event during relevance and reused by handleStylePathEvent. Removal happens only
     * for a text area or select whose "view" attribute value, lowercased, contains "none", so
     * "None" or "display-none" both match.
     */
    XmlAttributeInterface xmlAttribute;

    /**
     * Holds the XHTML element fetched during relevance. Handling removes this element from its
     * parent.
     */
    XHtmlElement xhtmlElement;


    /**
     * Indicator used to hold the name of the style.
     */
    private static final String VIEW = "view";


    /**
     * Statics.
     */
    private static final String NONE = "none";


}

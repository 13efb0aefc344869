package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * Handles the "page-text-title" attribute of an AML page. Relevance is 20 only when the mapped
 * XHTML element is a PCData text node. On a Panasonic vendor profile the handling step replaces
 * that text with "&nbsp;", then posts XHtmlAmlAddNextAttributeHandletEvent for the same attribute.
 */
public class XHtmlAddAnchorPanasonicHandlet
extends XHtmlAmlStylePathHandlet {
        
    /**
     * Set while computing relevance and read while handling. Handling depends on relevance having
     * run first for the same event.
     */
    private XHtmlElement xhtmlElement;
    AxmlPage amlPage;
    /**
     * Kept from the relevance step so the handling step can pass its XML attribute on to the
     * next-attribute event.
     */
    XHtmlAmlAddAttributeHandletEvent addAttributeEvent;
    
    public XHtmlAddAnchorPanasonicHandlet() {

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
        long currentXHtmlAmlPathRelevance = 0;

        // check for valid event.
        if (this.oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {

            addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            XmlAmlHandlerAttributeInterface xmlAttribute = (XmlAmlHandlerAttributeInterface)addAttributeEvent.getXmlAttribute();

            // Also false when the attribute is null, which skips all further checks.
            if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {

                // Obtain the AML element.
                AxmlElement amlElement = AmlPathUtils.getAmlElement(
                        this.oHandlerManager,
                        addAttributeEvent.getAmlPath());

                if (amlElement instanceof AxmlPage) {

                    amlPage = (AxmlPage) amlElement;

                    String amlAttributeName = xmlAttribute.getAmlAttributeName();
    
                        // Only the page text title attribute is handled here.
                        if ("page-text-title".equals(amlAttributeName)) {

                                try {

                                    // If this throws HandlerError, the trace is printed and
                                    // xhtmlElement keeps whatever value it already held.
                                    xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(
                                    this.oHandlerManager,
                                    addAttributeEvent.getAmlPath(),
                                    addAttributeEvent.getXmlElement());
                                    
                                }
                                // If an exception occurs don't worry about it and return the value...
                                catch(HandlerError handlerError) {
                                        handlerError.printStackTrace();
                                }
                                                
                                // Only a text node qualifies. Any other element type leaves
                                // relevance at 0.
                                if (xhtmlElement instanceof XHtmlPCData) {
                                    
                                    // set a high relevance so it will execute
                                    currentXHtmlAmlPathRelevance = 20;
                                    
                                    // debug
                                    if (this.oHandlerLogger.debugEnabled() == true) {
                                            this.oHandlerLogger.logDebug("[**] Publishing high relevance");
                                    }
                                    
                                }
                        }
                    }
                }

            }

        // return calculated relevance.
        return currentXHtmlAmlPathRelevance;

    }


    /**
     * Handles the event.
     */
    public void handleStylePathEvent() {

        // check the event test.
        if (this.oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent) {
            
        UAProfile profile = this.getUAProfile();
                
            if (this.oHandlerLogger.debugEnabled() == true) {
                
                // Debug output only; it changes nothing in the element.
                this.oHandlerLogger.logDebug("[**] Text = (" + xhtmlElement.getXHtmlAttributeValue("text") + ")");
                this.oHandlerLogger.logDebug("[**] " + profile.getBaseProfileID() + profile.getVendor());
                this.oHandlerLogger.logDebug("[**] I should now change the value of this thing if UA profile panasonic");

            }
            
            // The vendor is compared case-insensitively, so "PANASONIC" also matches. Other
            // vendors keep their text unchanged.
            if ("Panasonic".equalsIgnoreCase(profile.getVendor()))
            {
                try {
                    xhtmlElement.setText("&nbsp;");
                } catch (XHtmlTextCannotBeSetException e) {
                    // If the element refuses text, the trace is printed and the next-attribute
                    // event below is still posted.
                    e.printStackTrace();
                }
            }
        }
    
        // Posted whatever the vendor is, so attribute processing always moves on to the next
        // attribute.
        XHtmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent = new
            XHtmlAmlAddNextAttributeHandletEvent(
            this.oCurrentAmlPath,
            this.oStyleXmlElement,
            addAttributeEvent.getXmlAttribute());
                        
        this.oHandlerManager.postEvent(addNextAttributeHandletEvent);

    }

}

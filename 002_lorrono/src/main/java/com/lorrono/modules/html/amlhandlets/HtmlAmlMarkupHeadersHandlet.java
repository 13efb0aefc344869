package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

/**
 * Handles the "markup_headers" AML attribute of an AxmlDocument by copying its value onto the
 * header of the matching XML document element.
 */
public class HtmlAmlMarkupHeadersHandlet extends HtmlAmlStylePathHandlet
{

    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    private AxmlElement oAmlElement;


    public HtmlAmlMarkupHeadersHandlet()
    {

        super();

    }


    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor eventDescriptor = null;

        // We only need one event
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }


    /**
     * Returns 20 only for a handler attribute named exactly "markup_headers" (case-sensitive) on
     * an AxmlDocument, and 0 otherwise. Any exception during the lookup is logged and 0 is
     * returned.
     */
    public long htmlAmlStylePathRelevance()
    {

        long currentHtmlAmlStylePathRelevance = 0;
        AxmlElement amlElement;
        String attrName;
        String amlAttributeName;
        XmlAttributeInterface xmlAttribute;

        // Make sure we are the right type of event
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            // The AML path is read out from the current event.
            HtmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            try
            {
                // This could go wrong so be safe for now.

                AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();

                amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

                // Check to see if it is an AxmlDocument
                if (amlElement instanceof AxmlDocument)
                {

                    xmlAttribute = addAttributeEvent.getXmlAttribute();

                    // We are looking for handler attributes
                    if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    {

                        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                        // Get the name of the AML attribute
                        amlAttributeName = xmlAmlHandlerAttribute.getAmlAttributeName();

                        // Get the Attribute Name so we know what type we have
                        attrName = amlAttributeName;

                        // See if it's an aml attribute that we want to handle
                        if (attrName.equals("markup_headers"))
                        {
                            // We'll do it
                            oAmlElement = amlElement;
                            // The element above and this attribute carry the match over to
                            // handleStylePathEvent, which reads them instead of looking them up
                            // again. That method therefore relies on this call having returned 20
                            // for the same event first.
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            currentHtmlAmlStylePathRelevance = 20;
                        }
                    }
                }
            } catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }
        }

        return currentHtmlAmlStylePathRelevance;
    }


    /**
     * Sets the header from the document's "markup_headers" value. The header is left unchanged
     * when the value is null, or when the resolved element is not an XmlDocumentInterface.
     */
    public void handleStylePathEvent()
    {

        HtmlElement htmlElement;
        XmlDocumentInterface xmlElement;

        // Make sure we are the right type of event
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            boolean memoryError = false;

            try
            {
                // Get the HTML element, that we are relative to AMl Path.
                htmlElement = HtmlAmlElementUtils.getHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

                // Only an XML document element can take a header
                if (htmlElement instanceof XmlDocumentInterface) {
                    xmlElement = (XmlDocumentInterface) htmlElement;

                    // Get the markup headers value from the AML document
                    String markup_headers = oAmlElement.getAxmlAttributeValue("markup_headers");

                    if (markup_headers != null)
                    {
                        xmlElement.setHeader(markup_headers);

                    }

                }

            }
            catch (HandlerError he) {
                // A HandlerError is only logged, so the handled event below is still posted and
                // processing continues.
                oHandlerLogger.logError(he);
            }

            // Always send an event back to the interpreter
            HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
            oHandlerManager.postEvent(htmlAmlAddAttributeHandledHandletEvent);
        }
    }
}

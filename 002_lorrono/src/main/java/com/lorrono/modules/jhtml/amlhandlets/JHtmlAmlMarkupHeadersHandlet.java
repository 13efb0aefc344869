/*
 * Sets an XML header on the output document from the AXML document's markup_headers attribute. The
 * relevance check accepts an add-attribute event only when its AML path resolves to an
 * AxmlDocument and the attribute is an AML handler attribute named markup_headers. It stores that
 * element and attribute in fields, so it must run before handleStylePathEvent, which reads them.
 * The handler resolves the JHtml element, copies the header when the element is an
 * XmlDocumentInterface, then posts a handled event so later handlets can react.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

//~--- classes ----------------------------------------------------------------

/**
 * JHtml to AML Handlet concrete type for handling document elements.
 */
public class JHtmlAmlMarkupHeadersHandlet
    extends JHtmlAmlStylePathHandlet {

    // static

    // member
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Set only by a matching relevance check; handleStylePathEvent reads this instead of resolving
     * the element again.
     */
    private AxmlElement                     oAmlElement;

    /**
     * I will return a default list of event hooks that I am interested in handling.
     */
    @Override
    public Vector getEvents() {

        Vector                  oEvents          = new Vector();
        JHtmlEventDescriptor    oEventDescriptor = null;

        // Only add-attribute events are requested; the relevance check narrows them to the one
        // document attribute.
        oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }    // getEvents

    /**
     * I specify my relevance to a style path.
     * @return a  current relevance level, higher is more relevant.
     */
    @Override
    public long jhtmlAmlStylePathRelevance() {

        long    currentJHtmlAmlStylePathRelevance = 0L;

        // handle interested events
        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            JHtmlAmlAddAttributeHandletEvent    oJHtmlAmlAddAttributeHandletEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            // check if it's an Axml Document
            try {
                // These locals shadow the fields of the same names; the fields are written only on
                // a match, further down.
                AxmlElement           oAmlElement = null;
                AmlPathInterface      oCurrentAmlPath;
                oCurrentAmlPath = oJHtmlAmlAddAttributeHandletEvent.getAmlPath();
                oAmlElement     = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                if (oAmlElement instanceof AxmlDocument) {
                    XmlAttributeInterface    oXmlAttribute =
                        oJHtmlAmlAddAttributeHandletEvent.getXmlAttribute();

                    if (oXmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
                        XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
                        oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) oXmlAttribute;

                        String    amlAttributeName = null;
                        amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                        // Exact, case-sensitive match, so "Markup_Headers" scores 0; a null name
                        // throws and is logged by the catch below.
                        if (amlAttributeName.equals("markup_headers")) {
                            // Kept for handleStylePathEvent, which has no other access to the
                            // element or attribute found here.
                            this.oAmlElement              = oAmlElement;
                            this.oXmlAmlHandlerAttribute  = oXmlAmlHandlerAttribute;
                            currentJHtmlAmlStylePathRelevance = 20L;
                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure is logged and leaves relevance at 0, so this handlet is not chosen
                // for the event.
                oHandlerLogger.logError(ex);
            }
        }

        return currentJHtmlAmlStylePathRelevance;
    }    // jhtmlAmlStylePathRelevance

    /**
     * I the handler for a style path event.
     *
     */
    @Override
    public void handleStylePathEvent() {

        //handle interested events
        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            boolean                             memoryError        = false;

            // Get the element that we wish to add the attribute to
            try {
                // Resolved through the inherited oCurrentAmlPath and oStyleXmlElement fields, not
                // through the event's own path.
                JHtmlElement    oJHtmlElement =
                    JHtmlAmlElementUtils.getJHtmlElement(oHandlerManager, oCurrentAmlPath,
                        oStyleXmlElement);

                if (oJHtmlElement instanceof XmlDocumentInterface) {
                    String                         header       = null;
                    XmlDocumentInterface           oXmlDocument =
                        (XmlDocumentInterface) oJHtmlElement;

                    // Read from the AXML document stored during the relevance check; a null value
                    // leaves any existing header in place.
                    header = oAmlElement.getAxmlAttributeValue("markup_headers");

                    if (header != null) {
                        oXmlDocument.setHeader(header);
                    }
                }
            } catch (HandlerError he) {
                oHandlerLogger.logError(he);
            }

            // post the event so that others know
            JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent        = null;
            // Posted whether or not a header was set or element lookup failed, and it carries the
            // attribute stored during the relevance check.
            jhtmlAmlAddAttributeHandledHandletEvent =
                new JHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement,
                    oXmlAmlHandlerAttribute);

            // postEvent will defer processing after the current events
            oHandlerManager.postEvent(jhtmlAmlAddAttributeHandledHandletEvent);
        }
    }    // handleStylePathEvent
}

;

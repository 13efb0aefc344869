/*
 * Copies a document's markup_headers attribute into the header of the generated XML document. For
 * each add-attribute event, hdmlAmlStylePathRelevance checks two things: that the AML element at
 * the event's path is an AxmlDocument, and that the handler attribute is named markup_headers.
 * Only then does it store that element and attribute in fields and bid 20. handleStylePathEvent
 * reads those fields, so it relies on the relevance call having run first for the same event. An
 * add-attribute-handled event is posted after each handled add-attribute event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

public class HdmlAmlMarkupHeadersHandlet extends HdmlAmlStylePathHandlet
{

    /**
     * Set by hdmlAmlStylePathRelevance when it bids; stays null until a markup_headers attribute
     * has matched, and is passed on in the handled event.
     */
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute = null;
    /**
     * The AxmlDocument matched in the relevance check; its markup_headers value becomes the
     * header.
     */
    private AxmlElement oAmlElement = null;

    public Vector getEvents()
    {
        Vector events = new Vector();

        HdmlEventDescriptor oDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(oDescriptor);

        return events;
    }

    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0L;

        if (this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
        {
            HdmlAmlAddAttributeHandletEvent oHdmlAmlAddAttributeHandletEvent = (HdmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            try
            {
                // Get the current aml path.
                AmlPathInterface saCurrentAmlPath = oHdmlAmlAddAttributeHandletEvent.getAmlPath();
                // Get the document.
                AxmlElement oAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, saCurrentAmlPath);
                // The local oAmlElement shadows the field of the same name; the field is only
                // overwritten at the match below, so a non-matching event leaves the earlier value
                // in place.
                if (oAmlElement instanceof AxmlDocument)
                {
                    XmlAttributeInterface xmlAttribute = oHdmlAmlAddAttributeHandletEvent.getXmlAttribute();
                    // Check it's an XmlAmlHandlerAttributeInterface.
                    if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    {
                        // Cast to a handler attribute.
                        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                        // Is it a markup headers.
                        String name = xmlAmlHandlerAttribute.getAmlAttributeName();
                        // Name match is exact and case-sensitive; e.g. MARKUP_HEADERS gives
                        // relevance 0.
                        if (name.equals("markup_headers"))
                        {
                            this.oAmlElement = oAmlElement;
                            this.oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            currentHdmlAmlStylePathRelevance = 20L;
                        }
                    }
                }
            }
            catch (Exception e)
            {
                this.oHandlerLogger.logError(e);
            }
        }

        return currentHdmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {
        if (this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
        {
            boolean bMemoryError = false;

            try
            {
                // Get the HdmlElement
                HdmlElement hdmlElement = HdmlAmlElementUtils.getHdmlElement(this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement);
                // Uses the inherited oCurrentAmlPath and oStyleXmlElement, not the path from the
                // event; a generated element that is not an XmlDocumentInterface gets no header.
                if (hdmlElement instanceof XmlDocumentInterface)
                {
                    // Cast to XmlDocumentInterface
                    XmlDocumentInterface xmlDocument = (XmlDocumentInterface)hdmlElement;

                    String szHeader = this.oAmlElement.getAxmlAttributeValue("markup_headers");

                    // A null value leaves the existing header untouched, while an empty string is
                    // still set.
                    if (szHeader != null)
                    {
                        xmlDocument.setHeader(szHeader);
                    }
                }
            }
            catch (HandlerError oHandlerError)
            {
                // Handler errors, including memory shortages, are only logged; no
                // insufficient-memory event is posted here.
                this.oHandlerLogger.logError(oHandlerError);
            }

            {
                // This block runs after the try whether or not the header was set, so the
                // attribute is reported as handled in both cases.
                HdmlAmlAddAttributeHandledHandletEvent oHdmlAmlAddAttributeHandledHandletEvent =
                                new HdmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                                this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);

                this.oHandlerManager.postEvent(oHdmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }
}

/*
 * Copies the document-level markup_headers attribute into the header of the generated WML
 * document. wmlAmlStylePathRelevance claims an add-attribute event only when the target is an
 * AxmlDocument and the attribute is a handler attribute named markup_headers. It remembers the
 * element and the attribute in fields. handleStylePathEvent then uses those fields, so it depends
 * on the relevance call for the same event having run first. It always ends by posting a
 * next-attribute event, so attribute processing moves on even when setting the header failed.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Vector;

/**
 * This will handle the markup headers attribute of the document.
 */
public class WmlAmlMarkupHeadersHandlet extends WmlAmlStylePathHandlet
{
    /**
     * Both fields are written by wmlAmlStylePathRelevance and read by handleStylePathEvent for the
     * same event.
     */
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    private AxmlElement oAmlElement;

    /** Creates new WmlAmlMarkupHeadersHandlet */
    public WmlAmlMarkupHeadersHandlet()
    {
    }

      /**
       * Subscribes to add-attribute events; the relevance check narrows them down to the one
       * attribute.
       */
      public Vector getEvents()
    {
        Vector oReturnVector = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = null;

        oWmlEventDescriptor = new WmlEventDescriptor ("WmlAmlAddAttributeHandletEvent");
        oReturnVector.addElement (oWmlEventDescriptor);

        return oReturnVector;
    }

    /**
     * Scores 20 only for the markup_headers handler attribute on an AxmlDocument, and 0 for every
     * other attribute or element.
     */
    public long wmlAmlStylePathRelevance()
    {
        long iReturnLong = 0;

        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent addAttributeEvent = (WmlAmlAddAttributeHandletEvent) oCurrentEvent;

            // Get the axml element
            try
            {
                AmlPathInterface currentAmlPath = addAttributeEvent.getAmlPath();
                AxmlElement amlElement = AmlPathUtils.getAmlElement (oHandlerManager, currentAmlPath);

                // Only the document root is considered, so a markup_headers attribute on any other
                // element scores 0.
                if(amlElement instanceof AxmlDocument)
                {
                    XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
                    if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    {

                        XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
                        String name = xmlAmlHandlerAttribute.getAmlAttributeName();
                        // A null attribute name throws here; the exception is logged below and the
                        // score stays 0.
                        if(name.equals("markup_headers"))
                        {
                            oAmlElement = amlElement;
                            // remember which one we are handling.
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;

                            iReturnLong = 20;
                        }
                    }
                }

            }
            catch(Exception oException)
            {
                oHandlerLogger.logError(oException);
            }
        }

        return iReturnLong;
    }

      public void handleStylePathEvent()
    {
        // Reuses oAmlElement from the relevance step to read the attribute's current value from
        // the AXML document.
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent )
        {
            boolean memoryError = false;
            try
            {
                // get the Wml Element
                WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

                // The header is only set when the WML element resolved for this style element is
                // an XmlDocumentInterface; otherwise nothing changes.
                if(wmlElement instanceof XmlDocumentInterface){

                    XmlDocumentInterface xmlDocument = (XmlDocumentInterface) wmlElement;
                    String header = oAmlElement.getAxmlAttributeValue("markup_headers");
                    // A missing attribute leaves any existing header untouched.
                    if(header != null)
                    {
                           xmlDocument.setHeader(header);
                    }
                }
            }
            catch(HandlerError he)
            {
	            // log the error and go on with the next attribute
                oHandlerLogger.logError(he);
            }

            // The remembered attribute is passed on so the chain continues from this attribute,
            // whether or not the header was set.
            WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent = new WmlAmlAddNextAttributeHandletEvent (oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);

            oHandlerManager.postEvent (wmlAmlAddNextAttributeHandletEvent);
        }
    }
}

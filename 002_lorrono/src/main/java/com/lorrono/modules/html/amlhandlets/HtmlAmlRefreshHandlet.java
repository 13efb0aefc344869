/*
 * Turns an AML document's refresh attribute into an HTML meta element with http-equiv set to
 * Refresh, whose content joins a timeout and the target URL. When htmlAmlStylePathRelevance claims
 * an add-attribute event, it stores the path, the AML element, the URL value and the handler
 * attribute in fields. handleStylePathEvent builds the meta element from those fields, so it must
 * run after a successful bid. The attribute-handled reply is posted even when finding the HTML
 * element or adding an attribute fails.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlMeta;
import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HtmlAmlRefreshHandlet extends HtmlAmlStylePathHandlet {

    /**
     * Pieces of the meta content, joined in this order: the timeout, "; ", "URL", "=", then the
     * refresh value.
     */
    private static final String REFRESH = "Refresh";

    private static final String CONTENT_SEPARATOR = "; ";

    private static final String URL = "URL";

    private static final String EQUALS = "=";

    private AxmlElement oAmlElement;

    /**
     * Refresh target read during the bid; it is placed after URL= unchanged.
     */
    private String sRefresh;

    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;


    public HtmlAmlRefreshHandlet() {
        super();
    }


    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor eventDescriptor = null;
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return events;
    }


    /**
     * Returns 20 only for a handler attribute named exactly "refresh" (case-sensitive) on an
     * AxmlDocument whose value is not null; otherwise it returns 0. It has no try block, so
     * exceptions from the lookups reach the caller.
     */
    public long htmlAmlStylePathRelevance() {

        long currentHtmlAmlStylePathRelevance = 0;
        XmlAttributeInterface xmlAttribute;
        AxmlElement amlElement;

        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {
            HtmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddAttributeHandletEvent) oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();

            if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) {
                XmlAmlHandlerAttributeInterface xmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
                // oCurrentAmlPath is overwritten for every handler attribute, including ones that
                // are not claimed; handleStylePathEvent relies on this value.
                oCurrentAmlPath = addAttributeEvent.getAmlPath();
                amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                if (amlElement instanceof AxmlDocument) {
                    String attrName = xmlAmlHandlerAttribute.getAmlAttributeName();
                    if (attrName.equals("refresh")) {
                        String refresh = amlElement.getAxmlAttributeValue(attrName);
                        if (refresh != null) {
                            oXmlAmlHandlerAttribute = xmlAmlHandlerAttribute;
                            oAmlElement = amlElement;
                            sRefresh = refresh;
                            currentHtmlAmlStylePathRelevance = 20;
                        }
                    }
                }
            }
        }

        return currentHtmlAmlStylePathRelevance;
    }


    public void handleStylePathEvent() {

        HtmlMeta htmlMeta;
        int timeout;
        String strTimeout;
        HtmlElement htmlElement;

        // Make sure we are the right type of event.
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {

            try {
                // Get the HTML element, that we are relative to AMl Path.
                htmlElement = HtmlAmlElementUtils.getHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

                try {

                    htmlMeta = new HtmlMeta();
                    htmlMeta.addHtmlAttribute("http-equiv", REFRESH);

                    // Defaults to 0 when refresh_timeout is absent or not an integer; in that case
                    // the parse error is logged and 0 is kept.
                    timeout = 0;
                    try {
                        strTimeout = oAmlElement.getAxmlAttributeValue("refresh_timeout");
                        if (strTimeout != null) {
                            timeout = new Integer(strTimeout).intValue();
                        }
                    } catch (NumberFormatException ne) {
                        oHandlerLogger.logError(ne);
                    }

                    // Example: a refresh_timeout of "5" and a refresh of "next.aml" give the
                    // content "5; URL=next.aml"; with no timeout the content is "0; URL=next.aml".
                    String content = new StringBuffer().append(timeout).append(CONTENT_SEPARATOR).append(URL).append(EQUALS).append(sRefresh).toString();
                    htmlMeta.addHtmlAttribute("content", content);

                    // Attaches the meta element as a child of the HTML element for this path. If
                    // addHtmlAttribute fails above, control skips this line and the meta element
                    // is never added.
                    HtmlAmlElementUtils.addHtmlElement(oHandlerManager, oCurrentAmlPath, htmlElement, htmlMeta);

                } catch (HtmlAttributeCannotBeAddedException ex) {
                    oHandlerLogger.logError(ex);
                }
            } catch (HandlerError he) {
                // A failure to find the HTML element or to add the meta element is only logged;
                // the reply below is still posted.
                oHandlerLogger.logError(he);
            }

            // Always send an event back to the interpreter
            HtmlAmlAddAttributeHandledHandletEvent addAttributeHandledEvent = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
            oHandlerManager.postEvent(addAttributeHandledEvent);
        }
    }
}

/*
 * Recognises text placed directly inside an AML choice and passes it on as the choice's title. For
 * each add-element event, xhtmlAmlStylePathRelevance looks up the XHTML element built for the XML
 * element and the AML element at the parent path, and caches both. It scores 30 when the XHTML
 * element is PCDATA under an AxmlChoice. handleStylePathEvent repeats that test on the cached
 * fields and synchronously posts an add-choice-title event carrying the text element, so it relies
 * on the relevance call having run first for the same event.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.amlhandlets.events.XHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlPCData;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlChoiceTitleHandlet extends XHtmlAmlStylePathHandlet {

    /**
     * Both fields are cached by the relevance call for use by handleStylePathEvent.
     */
    XHtmlElement xhtmlElement;
    AxmlElement parentAxmlElement;

    public Vector getEvents() {
        Vector events = new Vector();
        XHtmlEventDescriptor eventDescriptor;

        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddElementHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }


    public long xhtmlAmlStylePathRelevance() {
        long currentXHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent) {
            XHtmlAmlAddElementHandletEvent addElementEvent = (XHtmlAmlAddElementHandletEvent)oCurrentEvent;
            try {

                // The synchronous Get dispatch goes through the shared oCurrentEvent. It is
                // restored so the checks that follow still see the add-element event.
                LorronoEventInterface event = oCurrentEvent;
                XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = new XHtmlAmlXmlXHtmlElementHandletEvent("Get", addElementEvent.getAmlPath(), addElementEvent.getXmlElement());
                oHandlerManager.postEventNow(getXHtmlElementEvent);
                oCurrentEvent = event;

                this.xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

                // When getParentPath returns null, the score stays 0 and parentAxmlElement keeps
                // its previous value.
                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, addElementEvent.getAmlPath());
                if (parentAmlPath != null) {
                    this.parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

                    // Both conditions must hold. Text under any other parent, or a non-text
                    // element under a choice, scores 0.
                    if ((this.xhtmlElement instanceof XHtmlPCData) &&
                            (this.parentAxmlElement instanceof AxmlChoice)) {
                        currentXHtmlAmlStylePathRelevance = 30;
                    }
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

        try {
            // The cached fields are tested again rather than trusting the score, so nothing is
            // posted unless the last relevance call left a PCDATA element under a choice.
            if ((oCurrentEvent instanceof XHtmlAmlAddElementHandletEvent) &&
                    (this.xhtmlElement instanceof XHtmlPCData) &&
                    (this.parentAxmlElement instanceof AxmlChoice)) {

                XHtmlAmlAddChoiceTitleHandletEvent xhtmlAmlAddChoiceTitleHandletEvent 
                    = new XHtmlAmlAddChoiceTitleHandletEvent(oCurrentAmlPath, oStyleXmlElement, this.xhtmlElement);
                oHandlerManager.postEventNow(xhtmlAmlAddChoiceTitleHandletEvent);
            }
        } catch (Exception ex) {
            oHandlerLogger.logError(ex);
        }
    }

}

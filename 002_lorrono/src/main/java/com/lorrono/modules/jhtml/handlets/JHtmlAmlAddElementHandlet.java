/*
 * Handlet that, on JHtmlAmlAddElementHandletEvent, adds the JHtml element for the current style
 * XML element under the JHtml element of its XML parent, then reports the outcome. It looks up
 * both JHtml elements and performs the insertion with postEventNow calls, reading each lookup
 * result from the event object right after the call. A HandlerError whose cause is
 * JHtmlAmlInsufficientMemoryException leads to a JHtmlAmlInsufficientMemoryHandlerEvent. Every
 * other outcome, failures included, posts JHtmlAmlAddElementHandledHandletEvent, which starts
 * attribute processing for the element.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class JHtmlAmlAddElementHandlet extends JHtmlAmlStylePathHandlet {

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddElementHandletEvent
        JHtmlEventDescriptor oAmlAddElementHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddElementHandletEvent");
        oEventDescriptorList.addElement(oAmlAddElementHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent) {

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent) {

            JHtmlElement oParentJHtmlElement = null;
            JHtmlElement oChildJHtmlElement = null;

            boolean bUseErrorEvent = false;

            try {

                // get parent element
                XmlElementInterface oParentXmlElement = oStyleXmlElement.getParentXmlElement();
                // When the style element has no XML parent, oParentJHtmlElement stays null and the
                // add event is posted with a null parent.
                if (oParentXmlElement != null) {

                    JHtmlAmlXmlJHtmlElementHandletEvent oGetParentJHtmlElementHandletEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
                            "Get", oCurrentAmlPath, oParentXmlElement);
                    oHandlerManager.postEventNow(oGetParentJHtmlElementHandletEvent);

                    oParentJHtmlElement = oGetParentJHtmlElementHandletEvent.getJHtmlElement();
                }

                // get child element
                JHtmlAmlXmlJHtmlElementHandletEvent oGetChildJHtmlElementHandletEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
                        "Get", oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEventNow(oGetChildJHtmlElementHandletEvent);

                // The child lookup runs whether or not a parent was found; if any of the three
                // posts throws, the later steps in this block are skipped.
                oChildJHtmlElement = oGetChildJHtmlElementHandletEvent.getJHtmlElement();

                // add element into jhtml
                JHtmlAmlAddXmlJHtmlElementHandletEvent oAddJHtmlElementHandletEvent = new JHtmlAmlAddXmlJHtmlElementHandletEvent(
                        oCurrentAmlPath, oParentJHtmlElement, oChildJHtmlElement);
                oHandlerManager.postEventNow(oAddJHtmlElementHandletEvent);

            } catch (HandlerError we) {

                // Only an insufficient-memory cause sets the flag; a HandlerError with any other
                // cause is dropped without logging, and the element is still reported as handled
                // below.
                Exception oException = we.getException();
                if (oException instanceof JHtmlAmlInsufficientMemoryException) {

                    bUseErrorEvent = true;

                }

            } catch (Exception e) {

                // Exceptions other than HandlerError are logged, and control still reaches the
                // handled event below.
                oHandlerLogger.logError(e);
            }

            // Exactly one follow-up event is posted either way, through postEvent rather than
            // postEventNow.
            if (bUseErrorEvent) {

                // post an error event
                JHtmlAmlInsufficientMemoryHandlerEvent oJHtmlAmlInsufficientMemoryHandlerEvent = new JHtmlAmlInsufficientMemoryHandlerEvent(
                        oCurrentAmlPath);
                oHandlerManager.postEvent(oJHtmlAmlInsufficientMemoryHandlerEvent);

            } else {

                // don't use an error event
                JHtmlAmlAddElementHandledHandletEvent oJHtmlAmlAddElementHandletEvent = new JHtmlAmlAddElementHandledHandletEvent(
                        oCurrentAmlPath, oStyleXmlElement);

                oHandlerManager.postEvent(oJHtmlAmlAddElementHandletEvent);
            }
        }
    }
}

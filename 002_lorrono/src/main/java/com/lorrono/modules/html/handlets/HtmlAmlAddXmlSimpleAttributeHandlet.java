/*
 * Handles add-attribute events whose attribute is a simple name/value pair. It looks up the HTML
 * element mapped to the current style XML element with a "Get" event, then posts an event that
 * adds the name and value to that element. An insufficient-memory error from either call is turned
 * into a queued insufficient-memory event. In every other outcome, including other errors, a
 * handled event is queued so the attribute sequence can continue.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;

import java.util.Vector;

public class HtmlAmlAddXmlSimpleAttributeHandlet extends HtmlAmlStylePathHandlet {
    
    /**
     * Set only when the attribute is a simple one; it is reused in the handled event posted at the
     * end.
     */
    protected XmlSimpleAttributeInterface oXmlSimpleAttribute;
    
// 2. handle the event request - abstract methods
    
    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlAddAttributeHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 only when the event carries a simple attribute; other attribute types and other
     * events score 0.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {
            HtmlAmlAddAttributeHandletEvent oAddAttributeHandletEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlAttributeInterface oXmlAttribute = oAddAttributeHandletEvent.getXmlAttribute();
            if (oXmlAttribute instanceof XmlSimpleAttributeInterface) {
                currentHtmlAmlStylePathRelevance = 20;
            }
        }
        
        return currentHtmlAmlStylePathRelevance;
    }
    
    /**
     * Repeats the type checks from the relevance method, so an event that does not match is
     * ignored.
     */
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent) {
//------      Get the AddAttributeHandletEvent
            HtmlAmlAddAttributeHandletEvent oAddAttributeHandletEvent = (HtmlAmlAddAttributeHandletEvent)oCurrentEvent;
            XmlAttributeInterface oXmlAttribute = oAddAttributeHandletEvent.getXmlAttribute();

            // Records whether the add failed for lack of memory, which chooses between the two
            // follow-up events.
            boolean bInsufficientMemoryError = false;
            HtmlElement oHtmlElement = null;
            String sHtmlName = null;
            String sHtmlValue = null;
                        
//------      If it is an instanceof XmlSimpleAttributeInterface
            if (oXmlAttribute instanceof XmlSimpleAttributeInterface) {
                try {
                    this.oXmlSimpleAttribute = (XmlSimpleAttributeInterface)oXmlAttribute;
                    
//----------        HtmlAmlXmlHtmlElementHandletEvent
                    HtmlAmlXmlHtmlElementHandletEvent oGetHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", this.oCurrentAmlPath, this.oStyleXmlElement);
                    oHandlerManager.postEventNow(oGetHtmlElementEvent);
                    // The element is read back from the event right after postEventNow returns, so
                    // it relies on that call having filled it in.
                    oHtmlElement = oGetHtmlElementEvent.getHtmlElement();

//----------        HtmlAmlAddXmlHtmlAttributeHandletEvent
                    sHtmlName = this.oXmlSimpleAttribute.getXmlAttributeName();
                    sHtmlValue = this.oXmlSimpleAttribute.getXmlAttributeValue();
                    // Example: a simple attribute with name "class" and value "x" is posted with
                    // exactly that name and value, together with the looked-up element.
                    HtmlAmlAddXmlHtmlAttributeHandletEvent oAddXmlHtmlAttributeHandletEvent = new HtmlAmlAddXmlHtmlAttributeHandletEvent(this.oCurrentAmlPath, oHtmlElement, sHtmlName, sHtmlValue);
                    oHandlerManager.postEventNow(oAddXmlHtmlAttributeHandletEvent);
                } catch (HandlerError he) {
                    Exception ex = he.getException();
                    
                    // HtmlAmlInsufficientMemoryException
                    // notify HtmlAmlHandler
                    if (ex instanceof HtmlAmlInsufficientMemoryException) {
                        bInsufficientMemoryError = true;
                    }
                } catch (Exception ex) {
                    // Other exceptions are logged, and the handled event is still posted.
                    oHandlerLogger.logError(ex);
                }
                // The follow-ups use postEvent rather than postEventNow, and nothing reads a
                // result from them.
                if (bInsufficientMemoryError) {
                    HtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryHandlerEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
                    oHandlerManager.postEvent(oInsufficientMemoryHandlerEvent);
                } else {
//------              Post HtmlAmlAddAttributeHandledHandletEvent
                    HtmlAmlAddAttributeHandledHandletEvent oAddAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlSimpleAttribute);
                    oHandlerManager.postEvent(oAddAttributeHandledHandletEvent);
                }
            }
        }
    }
}

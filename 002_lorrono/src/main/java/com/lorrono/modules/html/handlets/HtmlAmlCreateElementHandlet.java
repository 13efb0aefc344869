/*
 * Creates the HTML element for the current style XML element. It asks for the element by name with
 * a create event, then records the pair in the XML-to-HTML element list with a "Set" event. After
 * that it posts a create-element-handled event. Any exception stops the chain after logging.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateElementHandlet extends HtmlAmlStylePathHandlet {
    
// 2. handle the event request - abstract methods

    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateElementHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateElementHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlStylePathRelevance = 0;
        
        // Scores 20 for a create-element event and 0 otherwise.
        if (oCurrentEvent instanceof HtmlAmlCreateElementHandletEvent) {
            currentHtmlAmlStylePathRelevance = 20;
        }
        
        return currentHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateElementHandletEvent) {
            try {
//------      create the Basic HtmlElement for this Style Element
            // HtmlAmlCreateXmlHtmlElementHandletEvent
            String sXmlElementName = oStyleXmlElement.getXmlElementName();
            // The HTML name is the XML element name unchanged, so an XML element named "div"
            // requests an HTML element named "div".
            String sHtmlElementName = sXmlElementName;

            HtmlAmlCreateXmlHtmlElementHandletEvent oCreateHtmlElementEvent = new HtmlAmlCreateXmlHtmlElementHandletEvent(this.oCurrentAmlPath, sHtmlElementName);
            oHandlerManager.postEventNow(oCreateHtmlElementEvent);
            // Read back right after postEventNow, so the create handler must have filled the event
            // by the time that call returns.
            HtmlElement oHtmlElement = oCreateHtmlElementEvent.getHtmlElement();

//------      add this HtmlElement to the XmlHtmlElement List
            HtmlAmlXmlHtmlElementHandletEvent oSetXmlHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Set", this.oCurrentAmlPath, oStyleXmlElement );
            oSetXmlHtmlElementEvent.setHtmlElement(oHtmlElement);
            oHandlerManager.postEventNow(oSetXmlHtmlElementEvent);

            // Use the CreateElementHandledEvent to relay the result of creation.
            HtmlAmlCreateElementHandledHandletEvent oCreateElementHandledEvent = new HtmlAmlCreateElementHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement );
            oHandlerManager.postEvent(oCreateElementHandledEvent);
            } catch (Exception ex) {
                // On any exception the error is logged and no handled event is posted, so the
                // chain for this element stops here.
                oHandlerLogger.logError(ex);
            }
        }
    }
}

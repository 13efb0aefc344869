/*
 * Relays a create-element-handled event by posting an add-element event for the same AML path and
 * style XML element. It continues the chain that HtmlAmlCreateElementHandlet starts.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateElementHandledHandlet extends HtmlAmlStylePathHandlet {
    
// 2. handle the event request - abstract methods

    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateElementHandledHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateElementHandledHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for a create-element-handled event and 0 otherwise.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlCreateElementHandledHandletEvent) {
            currentHtmlAmlStylePathRelevance = 20;
        }
        
        return currentHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateElementHandledHandletEvent) {
            // Use the AddElementEvent to relay our state.
            HtmlAmlAddElementHandletEvent oAddElementEvent = new HtmlAmlAddElementHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement );
            oHandlerManager.postEvent(oAddElementEvent);
        }
    }
}

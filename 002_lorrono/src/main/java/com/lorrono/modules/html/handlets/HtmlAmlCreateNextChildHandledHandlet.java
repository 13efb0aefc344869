/*
 * Answers a create-next-child-handled event by posting a create-element event for this handlet's
 * style XML element. This sends control back to HtmlAmlCreateElementHandlet.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateNextChildHandledHandlet extends HtmlAmlStylePathHandlet {
    
// 2. handle the event request - abstract methods

    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateNextChildHandledHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextChildHandledHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for a create-next-child-handled event and 0 otherwise.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlCreateNextChildHandledHandletEvent) {
            currentHtmlAmlStylePathRelevance = 20;
        }
        
        return currentHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateNextChildHandledHandletEvent) {
            // The create-element event is built from this handlet's own AML path and style
            // element, not from any child carried by the handled event.
            HtmlAmlCreateElementHandletEvent oCreateElementEventHandlet = new HtmlAmlCreateElementHandletEvent(this.oCurrentAmlPath,this.oStyleXmlElement);
            oHandlerManager.postEvent(oCreateElementEventHandlet);
        }
    }
}

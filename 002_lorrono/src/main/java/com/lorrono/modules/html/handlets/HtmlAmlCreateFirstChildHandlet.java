/*
 * Starts the walk over a style XML element's children by answering a create-first-child event. It
 * answers with a create-first-child-handled event that carries no child.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateFirstChildHandlet extends HtmlAmlStylePathHandlet {
    
    
// 2. handle the event request - abstract methods

    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateFirstChildHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateFirstChildHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for a create-first-child event and 0 otherwise.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlCreateFirstChildHandletEvent) {
            currentHtmlAmlPathRelevance = 20;
        }
        
        return currentHtmlAmlPathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateFirstChildHandletEvent) {
            // The null child marks the start; the next-child handlet turns it into index -1, so
            // index 0 is tried first.
            HtmlAmlCreateFirstChildHandledHandletEvent oCreateFirstChildHandledEvent = new HtmlAmlCreateFirstChildHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, null);
            oHandlerManager.postEvent(oCreateFirstChildHandledEvent);
        }
    }


}

/*
 * Turns a CHtmlAmlCreateNextChildHandledHandletEvent into a CHtmlAmlCreateElementHandletEvent that
 * carries the current AML path and the style element, so the child chosen by the next-child step
 * gets created. It reports relevance 20 for that event and 0 for any other.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextChildHandledHandlet extends CHtmlAmlStylePathHandlet {

    /** Constructor.
     */
    public CHtmlAmlCreateNextChildHandledHandlet() {
        // Nothing to do.
    }
    
    /**
     * Registers for exactly one event name, the same event type that the relevance and handle
     * methods test for.
     */
    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildHandledHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    /**
     * Returns 20 only for the handled-child event and 0 otherwise, so this handlet competes only
     * for that event.
     */
    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandledHandletEvent) {
            currentCHtmlAmlStylePathRelevance = 20;
        }
        
        return currentCHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        // Repeats the type test, so any other current event posts nothing.
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandledHandletEvent) {
            // Tell to create the element.
            CHtmlAmlCreateElementHandletEvent createElementHandletEvent = new CHtmlAmlCreateElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            
            // Post to CHtmlAmlCreateElementHandler.
            oHandlerManager.postEvent(createElementHandletEvent);
        }
    }
}

/*
 * Handles the end of a style element's children by posting a CHtmlAmlCreateNextElementHandletEvent
 * for the same path and style element. This hands control to the step that moves up to the parent.
 * Relevance is 20 for the none event and 0 otherwise.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextChildNoneHandlet extends CHtmlAmlStylePathHandlet {

    /** Constructor.
     */
    public CHtmlAmlCreateNextChildNoneHandlet() {
        // Nothing to do.
    }
    
    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildNoneHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    /**
     * Scores 20 only for CHtmlAmlCreateNextChildNoneHandletEvent, so other events never reach the
     * handle branch.
     */
    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildNoneHandletEvent) {
            currentCHtmlAmlStylePathRelevance = 20;
        }
        
        return currentCHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        // The finished style element itself is passed on, so the next-element step can look up its
        // parent and treat this element as the child just done.
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildNoneHandletEvent) {
            // No children left; tell to create the next element.
            CHtmlAmlCreateNextElementHandletEvent createNextElementEvent = new CHtmlAmlCreateNextElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            
            // Post to CHtmlAmlCreateNextElementHandler.
            oHandlerManager.postEvent(createNextElementEvent);
        }
    }
    
}

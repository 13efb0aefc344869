/*
 * Runs when the walk over the style tree reaches the root with nothing left. It posts a
 * CHtmlAmlCreateFirstChildHandlerEvent for the current AML path, to the path-level handlers rather
 * than the style-path handlets. Relevance is 20 for CHtmlAmlCreateNextElementNoneHandletEvent and
 * 0 otherwise.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextElementNoneHandlet extends CHtmlAmlPathHandlet {

    /** Constructor.
     */
    public CHtmlAmlCreateNextElementNoneHandlet() {
        // Nothing to do.
    }
    
    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementNoneHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    /**
     * Overrides the path-level relevance hook rather than the style-path one, because this handlet
     * extends CHtmlAmlPathHandlet.
     */
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent) {
            currentCHtmlAmlPathRelevance = 20;
        }
        
        return currentCHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent) {
            // A null path is only logged at debug level; the first-child event is still posted
            // with that null path.
            if (oCurrentAmlPath == null) {
                oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
            }
            
            // Tell to create children.
            CHtmlAmlCreateFirstChildHandlerEvent createFirstChildEvent = new CHtmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);
            
            // Post to CHtmlAmlCreateFirstChildHandler.
            oHandlerManager.postEvent(createFirstChildEvent);
        }
    }
}

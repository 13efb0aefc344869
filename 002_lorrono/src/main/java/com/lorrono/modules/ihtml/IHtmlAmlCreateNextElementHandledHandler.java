/*
 * Resumes the sibling walk one level up. IHtmlAmlCreateNextElementHandler posts a non-empty path
 * here, and handlePathEvent passes it on in an IHtmlAmlCreateNextChildHandlerEvent. getEvents
 * names this one event, and ihtmlAmlPathRelevance returns 20 for it and 0 for others.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextElementHandledHandlerEvent by posting an IHtmlAmlCreateNextChildHandlerEvent for the same path.
**/

public class IHtmlAmlCreateNextElementHandledHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementHandledHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandledHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandledHandlerEvent) {            
            IHtmlAmlCreateNextChildHandlerEvent createNextChildEvent;
         
            // This path is the parent whose children were just finished, so the next-child step
            // now looks for that parent's following sibling. The walk keeps climbing this way
            // until a sibling is found or the path has zero components.
            createNextChildEvent = new IHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(createNextChildEvent);
        }                            
    }
        
}

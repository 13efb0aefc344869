/*
 * Closes the loop of the sibling walk. A next-child path found by IHtmlAmlCreateNextChildHandler
 * arrives here and is sent back to element creation as an IHtmlAmlCreateElementHandlerEvent, which
 * IHtmlAmlCreateElementHandler registers for. getEvents names this one event,
 * ihtmlAmlPathRelevance returns 20 for it and 0 for others, and handlePathEvent posts only when
 * the current event matches.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextChildHandledHandlerEvent by posting an IHtmlAmlCreateElementHandlerEvent for the same path.
**/

public class IHtmlAmlCreateNextChildHandledHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildHandledHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandledHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandledHandlerEvent) {
                        
            IHtmlAmlCreateElementHandlerEvent createElementHandlerEvent;
         
            // The path is passed through unchanged, so the child just chosen becomes the element
            // created next, and the element steps start again for that child.
            createElementHandlerEvent = new IHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(createElementHandlerEvent);
        }                            
    }
    
    
}

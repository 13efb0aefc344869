/*
 * Starts the sibling walk from the first-child path. The path that IHtmlAmlCreateFirstChildHandler
 * posts arrives here and is passed on unchanged in an IHtmlAmlCreateNextChildHandlerEvent, which
 * IHtmlAmlCreateNextChildHandler registers for. ihtmlAmlPathRelevance returns 20 for this event
 * and 0 otherwise, and handlePathEvent re-checks the type, so it posts nothing for other events.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateFirstChildHandledHandlerEvent by posting an IHtmlAmlCreateNextChildHandlerEvent for the same path.
**/

public class IHtmlAmlCreateFirstChildHandledHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateFirstChildHandledHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandledHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandledHandlerEvent) {
            
            IHtmlAmlCreateNextChildHandlerEvent createNextChildEvent;
         
            // oCurrentAmlPath here is the path that IHtmlAmlCreateFirstChildHandler built with
            // index -1, so the next-child step works out which child follows it.
            createNextChildEvent = new IHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(createNextChildEvent);
        }                            
    }
}

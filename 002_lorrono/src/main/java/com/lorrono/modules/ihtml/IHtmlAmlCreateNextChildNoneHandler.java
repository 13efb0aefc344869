/*
 * Moves on when an element has no further children. IHtmlAmlCreateNextChildHandler posts the
 * parent path here, and handlePathEvent forwards that same path in an
 * IHtmlAmlCreateNextElementHandlerEvent. getEvents names the single event taken, and
 * ihtmlAmlPathRelevance returns 20 for it and 0 otherwise.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextChildNoneHandlerEvent by posting an IHtmlAmlCreateNextElementHandlerEvent for the same path.
**/

public class IHtmlAmlCreateNextChildNoneHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildNoneHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildNoneHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildNoneHandlerEvent) { 
            
            // The parent path is forwarded as is; IHtmlAmlCreateNextElementHandler then checks
            // whether it has any path components left, to choose between going on and ending.
            IHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = new IHtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(createNextElementEvent);
        }                            
    }
        
}

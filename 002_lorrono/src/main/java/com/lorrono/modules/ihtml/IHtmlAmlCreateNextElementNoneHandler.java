/*
 * Ends rendering once the walk has no element left. IHtmlAmlCreateNextElementHandler posts here
 * for a path with zero components, and handlePathEvent answers with an
 * IHtmlAmlEndRenderingHandlerEvent. getEvents names the single event taken, and
 * ihtmlAmlPathRelevance returns 20 for it and 0 otherwise.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextElementNoneHandlerEvent by posting an IHtmlAmlEndRenderingHandlerEvent.
**/

public class IHtmlAmlCreateNextElementNoneHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementNoneHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandlerEvent) {
                        
            // Unlike the other steps, the end event carries no path, since the walk over the
            // element tree is finished.
            IHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new IHtmlAmlEndRenderingHandlerEvent();
            oHandlerManager.postEvent(endRenderingEvent);
        }                            
    }
}

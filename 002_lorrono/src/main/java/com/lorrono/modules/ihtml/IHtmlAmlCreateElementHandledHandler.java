/*
 * Forwards a finished element-creation step to state creation, using the inherited oCurrentEvent,
 * oCurrentAmlPath and oHandlerManager fields. getEvents names the one event taken, and
 * ihtmlAmlPathRelevance scores the current event. handlePathEvent re-checks the event type, so it
 * posts nothing for any other event, and it passes the path on unchanged.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateElementHandledHandlerEvent by posting an IHtmlAmlCreateStateHandlerEvent for the same path.
**/

public class IHtmlAmlCreateElementHandledHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateElementHandledHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateElementHandledHandlerEvent) {
            
            // Returns 20 only for an IHtmlAmlCreateElementHandledHandlerEvent; any other event
            // scores 0.
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateElementHandledHandlerEvent) {
                        
            IHtmlAmlCreateStateHandlerEvent createStateEvent;
         
            // The new event carries the same path, so state creation works on the element this
            // event was about.
            createStateEvent = new IHtmlAmlCreateStateHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(createStateEvent);
        }                            
    }
}

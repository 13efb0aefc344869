/*
 * Forwards a finished state-creation step to style lookup: handlePathEvent wraps the current path
 * in an IHtmlAmlGetStyleComponentHandlerEvent and posts it. getEvents names the one event taken.
 * ihtmlAmlPathRelevance returns 20 when the current event is an
 * IHtmlAmlCreateStateHandledHandlerEvent and 0 otherwise, the same case handlePathEvent's own type
 * check accepts.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateStateHandledHandlerEvent by posting an IHtmlAmlGetStyleComponentHandlerEvent for the same path.
**/

public class IHtmlAmlCreateStateHandledHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateStateHandledHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateStateHandledHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateStateHandledHandlerEvent) {
            
            IHtmlAmlGetStyleComponentHandlerEvent getStyleComponentEvent;
         
            // The path is passed on unchanged, so the style step works on the same element whose
            // state was just created.
            getStyleComponentEvent = new IHtmlAmlGetStyleComponentHandlerEvent(oCurrentAmlPath);
            oHandlerManager.postEvent(getStyleComponentEvent);
        }                            
    }
}

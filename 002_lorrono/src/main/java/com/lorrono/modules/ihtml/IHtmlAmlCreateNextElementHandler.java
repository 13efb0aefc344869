package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextElementHandlerEvent: posts an IHtmlAmlCreateNextElementNoneHandlerEvent for an empty path,
* otherwise an IHtmlAmlCreateNextElementHandledHandlerEvent.
**/

public class IHtmlAmlCreateNextElementHandler extends IHtmlAmlPathHandler {

    /**
     * Declares IHtmlAmlCreateNextElementHandlerEvent as the one event this handler processes.
     */
    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextElementHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    /**
     * Returns 20 for its own event type and 0 for any other.
     */
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextElementHandlerEvent) {
                        
            AmlPathInterface parentAmlPath = null;
            
            // Create a variable to be a copy of the current path
            AmlPathInterface nextAmlPathInterface = oCurrentAmlPath;
            int pathComponentsSize = 0;
                        
            // Get the size of the path components
            pathComponentsSize = nextAmlPathInterface.getNumberAmlPathComponents();
            
            // nextAmlPathInterface refers to the same object as oCurrentAmlPath, so both branches
            // pass on the current path. A path with no components has no level above it, so the
            // walk ends.
            if (pathComponentsSize == 0) {
                // ===============================
                // Since the path components are 0 we can determine that we don't have any more or next path components
                //      
                IHtmlAmlCreateNextElementNoneHandlerEvent createNextElementNoneEvent = new IHtmlAmlCreateNextElementNoneHandlerEvent(oCurrentAmlPath);
                // IHtmlAmlCreateNextElementNoneHandler turns this into the end of rendering.
                oHandlerManager.postEvent(createNextElementNoneEvent);
                // ===============================
            }
            else {
                // ===============================
                // We need to continue to move through the path from this element.
                parentAmlPath = nextAmlPathInterface;       
                // Otherwise the path goes back to the next-child step, which looks for its next
                // sibling. parentAmlPath is just another reference to the same path.
                IHtmlAmlCreateNextElementHandledHandlerEvent createNextElementHandledEvent = new IHtmlAmlCreateNextElementHandledHandlerEvent(parentAmlPath);
                oHandlerManager.postEvent(createNextElementHandledEvent);
                // ===============================
            }

        }                            
    }
}

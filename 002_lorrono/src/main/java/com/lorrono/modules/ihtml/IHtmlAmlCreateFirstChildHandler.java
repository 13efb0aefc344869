/*
 * Starts the walk over an element's children. It builds a child path from the current path with
 * index -1 and posts it in a handled event, which IHtmlAmlCreateFirstChildHandledHandler forwards
 * to the next-child step. getEvents names the single event taken, and ihtmlAmlPathRelevance
 * returns 20 for it and 0 for anything else.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateFirstChildHandlerEvent by posting an IHtmlAmlCreateFirstChildHandledHandlerEvent for the first child path.
**/

public class IHtmlAmlCreateFirstChildHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateFirstChildHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandlerEvent) {
            
            AmlPathInterface firstChildPath;
         
            // A null path is only logged at debug level and does not stop processing; any
            // exception the lookup then raises is caught below.
            if (oCurrentAmlPath == null) {
                oHandlerLogger.logDebug("++++ CurrentAmlPath is null ");
            }
            
            // The child path is built with index -1 rather than 0. IHtmlAmlCreateNextChildHandler
            // later reads this path's index and asks for the index after it, so the child actually
            // created is chosen there.
            try{
                
                //
                // Get the AmlPath to the first child.
                //
                firstChildPath = AmlPathUtils.getChildPath(oHandlerManager, oCurrentAmlPath, -1);
                
                //
                // Post an event that we have the first child and want to
                // continue processing the firstChild
                //
                IHtmlAmlCreateFirstChildHandledHandlerEvent postEvent = new IHtmlAmlCreateFirstChildHandledHandlerEvent(firstChildPath);
                oHandlerManager.postEvent(postEvent);
            }
            catch(Exception nextChildException){
                // On failure the error is logged and no event is posted, so the walk from this
                // path ends here.
                oHandlerLogger.logError(nextChildException);
            }
        }                            
    }
}

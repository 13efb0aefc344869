/*
 * Finishes the first step of building the element at the current path. It looks up the element,
 * marks it as the current page when it is an AxmlPage, and then posts the handled event that
 * IHtmlAmlCreateElementHandledHandler in this package registers for. getEvents names the single
 * event taken. ihtmlAmlPathRelevance returns 20 for it and 0 for anything else, and
 * handlePathEvent repeats that type check before doing any work.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateElementHandlerEvent: sets the current page if the element is a page, then posts an IHtmlAmlCreateElementHandledHandlerEvent.
**/

public class IHtmlAmlCreateElementHandler extends IHtmlAmlPathHandler {

    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateElementHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateElementHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {

        if (oCurrentEvent instanceof IHtmlAmlCreateElementHandlerEvent) {
                        
            IHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent;
            IHtmlAmlCreateElementHandledHandlerEvent createElementHandledEvent;
            
            // Any exception from looking up the element or posting the page event is swallowed. A
            // failed lookup therefore only skips the page step, and the handled event below is
            // posted either way.
            try{
                //
                // Get the current AmlElement
                //
                AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                
                //
                // If the current AmlElement is a Page, we should post an IHtmlAmlSetCurrentPageHandlerEvent
                //
                if (currentAmlElement instanceof AxmlPage) {
                    // The page event is posted with postEventNow before the handled event is
                    // posted with postEvent below, so it is sent first.
                    setCurrentPageEvent = new IHtmlAmlSetCurrentPageHandlerEvent(oCurrentAmlPath);
                    oHandlerManager.postEventNow(setCurrentPageEvent);
                }
            }
            catch(Exception createSetCurrentPagePostEventException){
                // ignore
            }
            
            //
            // Now post the next event.
            //
            createElementHandledEvent = new IHtmlAmlCreateElementHandledHandlerEvent(oCurrentAmlPath);
            // This is posted outside the try block, so the chain continues even when the element
            // lookup failed.
            oHandlerManager.postEvent(createElementHandledEvent);
        }                            
    }
}

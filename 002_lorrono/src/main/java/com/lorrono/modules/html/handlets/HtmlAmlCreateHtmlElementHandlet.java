/*
 * Creates an HTML element object from a name given in a create event and stores it back on that
 * same event for the poster to read. The relevance method caches the name and the handler uses it,
 * so relevance must run first.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.util.ClassUtils;

import java.util.Vector;

public class HtmlAmlCreateHtmlElementHandlet extends HtmlAmlHandlet {
    
    /**
     * Name cached from the matching event; it is only valid after htmlAmlRelevance has run for
     * that event.
     */
    private String sHtmlName;
    
    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateHtmlElementHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateHtmlElementHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
// 3. handle the event request - abstract methods
    
    public long htmlAmlRelevance() {
        // Scores 20 for a create-HTML-element event and 0 otherwise.
        long currentHtmlAmlRelevance = 0;
        
        if(oCurrentEvent instanceof HtmlAmlCreateHtmlElementHandletEvent ) {
            HtmlAmlCreateHtmlElementHandletEvent oCreateHtmlElementEvent = (HtmlAmlCreateHtmlElementHandletEvent)oCurrentEvent;
            this.sHtmlName = oCreateHtmlElementEvent.getHtmlName();
            currentHtmlAmlRelevance = 20;
        }
        
        return currentHtmlAmlRelevance;
    }
    
    public void handleEventNow() throws HandlerError {
        if(oCurrentEvent instanceof HtmlAmlCreateHtmlElementHandletEvent ) {
            try {
                HtmlAmlCreateHtmlElementHandletEvent oCreateHtmlElementEvent = (HtmlAmlCreateHtmlElementHandletEvent)oCurrentEvent;
                
                // creating the element by name may fail, e.g. class not found
                HtmlElement oHtmlElement = (HtmlElement)ClassUtils.createElementWithThrow(this.sHtmlName);
                oCreateHtmlElementEvent.setHtmlElement(oHtmlElement);
                
            } catch (Exception ex) {
                throw new HandlerError(ex);
            }
        }
    }
}

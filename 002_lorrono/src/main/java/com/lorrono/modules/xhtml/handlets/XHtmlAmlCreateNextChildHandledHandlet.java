/*
 * Handles the step after XHtmlAmlCreateNextChildHandlet has chosen a child. It turns the "next
 * child handled" event into a "create element" event for the same path, passing the style element
 * that the base class took from the event. When the event comes from
 * XHtmlAmlCreateNextChildHandlet, it was built with the chosen child as its second argument.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextChildHandledHandlet extends XHtmlAmlStylePathHandlet {
    
    
    
    public XHtmlAmlCreateNextChildHandledHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildHandledHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildHandledHandletEvent ) {
            
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildHandledHandletEvent ) {
            
            // Only the path and the style element are passed on; no child element goes into the
            // create-element event.
            XHtmlAmlCreateElementHandletEvent oCreateElementHandletEvent = 
                    new XHtmlAmlCreateElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );

            oHandlerManager.postEvent( oCreateElementHandletEvent );
            
        }

    }
    
}

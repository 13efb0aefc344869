/*
 * Handles the case where a style element has no children left to visit. It posts a "create next
 * element" event with the same path and style element. XHtmlAmlCreateNextElementHandlet takes it
 * from there and moves up to the parent.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextChildNoneHandlet extends XHtmlAmlStylePathHandlet {
    
    
    
    public XHtmlAmlCreateNextChildNoneHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildNoneHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildNoneHandletEvent ) {
            // Fixed score of 20 for the "none" event; all other events score 0.
            lRelevance = 20;
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildNoneHandletEvent ) {

            // The finished style element is passed on unchanged; the next handlet asks it for its
            // parent.
            XHtmlAmlCreateNextElementHandletEvent oCreateNextElementHandletEvent = 
                new XHtmlAmlCreateNextElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );

            oHandlerManager.postEvent( oCreateNextElementHandletEvent );
            
        }

    }
    
}

/*
 * Starts the walk over a style element's children. On its start event it posts a "first child
 * handled" event that carries the current path, the style element and a null child. That event
 * then reaches XHtmlAmlCreateFirstChildHandledHandlet and XHtmlAmlCreateNextChildHandlet, which
 * begin at the first child.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateFirstChildHandlet extends XHtmlAmlStylePathHandlet {
    
    
    public XHtmlAmlCreateFirstChildHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateFirstChildHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandletEvent ) {
            
            // Fixed score of 20 for the start event; other events score 0.
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        if(oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandletEvent ) {
            
            // The null child marks the start of the walk: XHtmlAmlCreateNextChildHandlet keeps the
            // index at -1 for a null child, so the first index it tries is 0.
            XHtmlAmlCreateFirstChildHandledHandletEvent oCreateFirstChildHandledHandletEvent = 
                    new XHtmlAmlCreateFirstChildHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, null);

            oHandlerManager.postEvent( oCreateFirstChildHandledHandletEvent );
            
        }

    }
    
}

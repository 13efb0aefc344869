/*
 * Ends the style-tree walk once the climb reaches an element with no parent. It works at the path
 * level and not the style-path level. It posts an XHtmlAmlCreateFirstChildHandlerEvent that
 * carries only the current path, which hands control from the handlet chain back to a
 * handler-level event.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextElementNoneHandlet extends XHtmlAmlPathHandlet {
    
    public XHtmlAmlCreateNextElementNoneHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementNoneHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlPathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandletEvent ) {
            
            // Fixed score of 20 for the "none" event; other events score 0.
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handlePathEvent( ) {
        if(oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandletEvent ) {
            
            // A null path is only logged at debug level; the handler event is still built and
            // posted with that null path.
            if ( oCurrentAmlPath == null ) {
                oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
            }
            
            // Only the path goes into the event; the style element and child used during the walk
            // are not passed on.
            XHtmlAmlCreateFirstChildHandlerEvent oCreateFirstChildHandlerEvent = 
                new XHtmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );

            oHandlerManager.postEvent( oCreateFirstChildHandlerEvent );
            
        }

    }
    
}

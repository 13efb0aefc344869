/*
 * Turns the "first child handled" event into a "create next child" event for the same path and
 * style element, passing the event's child element along. xhtmlAmlStylePathRelevance does two
 * jobs: it accepts the event and it copies the event's child into a field. handleStylePathEvent
 * reads that field, so it depends on the relevance check having run for the same event first.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateFirstChildHandledHandlet extends XHtmlAmlStylePathHandlet {
    
    
    /**
     * Child element from the last event accepted by the relevance check; it keeps its value from
     * an earlier event until the check accepts another one.
     */
    private XmlElementInterface oChildXmlElement;
    
    public XHtmlAmlCreateFirstChildHandledHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateFirstChildHandledHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandledHandletEvent ) {
            
            XHtmlAmlCreateFirstChildHandledHandletEvent oCreateFirstChildHandledHandletEvent = (XHtmlAmlCreateFirstChildHandledHandletEvent) oCurrentEvent;

            this.oChildXmlElement = oCreateFirstChildHandledHandletEvent.getXmlChildElement();
            
            // Matching events score 20; every other event scores 0, so this handlet only takes the
            // one event type it lists in getEvents.
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        
        if(oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandledHandletEvent ) {
            
            // The child can be null, since XHtmlAmlCreateFirstChildHandlet posts this event with a
            // null child; the next-child handlet reads null as "no child visited yet" and starts
            // at index 0.
            XHtmlAmlCreateNextChildHandletEvent oCreateNextChildHandletEvent = 
                    new XHtmlAmlCreateNextChildHandletEvent( oCurrentAmlPath, oStyleXmlElement, oChildXmlElement);

            oHandlerManager.postEvent( oCreateNextChildHandletEvent );
            
        }

    }
    
}

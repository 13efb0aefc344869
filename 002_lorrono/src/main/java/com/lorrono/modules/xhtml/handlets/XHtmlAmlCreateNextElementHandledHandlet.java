/*
 * Resumes the sibling walk one level up. XHtmlAmlCreateNextElementHandlet builds this event with
 * the parent as its second argument and the finished element as its third. The relevance check
 * stores the event's child element, and handleStylePathEvent posts a "create next child" event
 * with it. XHtmlAmlCreateNextChildHandlet can then move to the sibling after the finished element.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextElementHandledHandlet extends XHtmlAmlStylePathHandlet {
    
    
    /**
     * Element whose subtree is finished, read from the event during the relevance check; it is
     * used as the position to move past.
     */
    protected XmlElementInterface oChildXmlElement;
    
    public XHtmlAmlCreateNextElementHandledHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementHandledHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextElementHandledHandletEvent ) {
            
            XHtmlAmlCreateNextElementHandledHandletEvent oCreateNextChildHandledHandletEvent = (XHtmlAmlCreateNextElementHandledHandletEvent) oCurrentEvent;
            // Reading the child here, not in the handler, means handleStylePathEvent depends on
            // this check having run for the same event.
            this.oChildXmlElement = oCreateNextChildHandledHandletEvent.getXmlChildElement();
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        if(oCurrentEvent instanceof XHtmlAmlCreateNextElementHandledHandletEvent ) {
            
            // Example: if the finished element is child 1 of a parent with 3 children, the
            // next-child step goes on with child 2.
            XHtmlAmlCreateNextChildHandletEvent oCreateNextChildHandletEvent = 
                    new XHtmlAmlCreateNextChildHandletEvent( oCurrentAmlPath, oStyleXmlElement, oChildXmlElement );

            oHandlerManager.postEvent( oCreateNextChildHandletEvent );
            
        }

    }
    
}

/*
 * Chooses the child that follows a given child in the style element's child list, then reports
 * either that child or that none is left. The relevance check stores the event's child in a field,
 * and handleStylePathEvent uses it to find the current position. The outcome is posted as an event
 * for the following step.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextChildHandlet extends XHtmlAmlStylePathHandlet {
    
    
    
    /**
     * Child to move past, copied from the event during the relevance check; null means "start
     * before the first child".
     */
    protected XmlElementInterface oChildXmlElement;
    
    public XHtmlAmlCreateNextChildHandlet() {
        
    }
    
    
    public java.util.Vector getEvents() {

        java.util.Vector oEvents = new java.util.Vector();

        XHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;

    }
    
    public long xhtmlAmlStylePathRelevance() {

        long lRelevance = 0;
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildHandletEvent ) {
            
            XHtmlAmlCreateNextChildHandletEvent oCreateNextChildHandletEvent = (XHtmlAmlCreateNextChildHandletEvent) oCurrentEvent;
            
            this.oChildXmlElement = oCreateNextChildHandletEvent.getXmlChildElement();
            
            lRelevance = 20;
            
        }
        return lRelevance;

    }
    
     public void handleStylePathEvent( ) {
        
        if(oCurrentEvent instanceof XHtmlAmlCreateNextChildHandletEvent ) {
            
            try {
                
                // without a current child the first child is taken next
                int nChildIndex = -1;
                if ( this.oChildXmlElement != null ) {
                    // The index is looked up in the style element's own child list, so the child
                    // is expected to belong to oStyleXmlElement.
                    nChildIndex = oStyleXmlElement.getXmlElementIndex(this.oChildXmlElement);
                }
                // Example: a child at index 2 of a parent with 4 children gives 3, and 3 < 4, so
                // child 3 is posted. A child at index 3 gives 4, which is not < 4, so the "none"
                // event is posted.
                int nNextChildIndex = nChildIndex + 1;
                int nNumberChildren = oStyleXmlElement.getNumberXmlElements();
                
                // With no children and a null child, the test is 0 < 0, which is false, so an
                // empty style element goes straight to the "none" branch.
                if ( nNextChildIndex < nNumberChildren ) {
                    XmlElementInterface oNextChildXmlElement = oStyleXmlElement.getXmlElement(nNextChildIndex);
                    XHtmlAmlCreateNextChildHandledHandletEvent oCreateNextChildHandledHandletEvent = 
                        new XHtmlAmlCreateNextChildHandledHandletEvent( oCurrentAmlPath, oNextChildXmlElement );
                    oHandlerManager.postEvent( oCreateNextChildHandledHandletEvent );
                    
                } else {
                    // The "none" event carries the style element itself, so the next step can
                    // climb from it to its parent.
                    XHtmlAmlCreateNextChildNoneHandletEvent oCreateNextChildNoneHandletEvent = 
                        new XHtmlAmlCreateNextChildNoneHandletEvent( oCurrentAmlPath, oStyleXmlElement );
                    oHandlerManager.postEvent( oCreateNextChildNoneHandletEvent );
                }
            } catch ( java.lang.Exception oException ) {
                // Any exception from the index or child lookups is logged and nothing is posted,
                // so the walk stops for this path.
                oHandlerLogger.logError(oException);
            }

            
        }

    }
    
}

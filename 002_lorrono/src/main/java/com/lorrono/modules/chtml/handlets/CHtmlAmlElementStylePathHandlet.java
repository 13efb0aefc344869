/*
 * Style-path counterpart of the element path base class. It scores
 * CHtmlAmlElementStylePathHandletEvent through the abstract chtmlAmlElementStylePathRelevance and
 * gives 0 to anything else. Both the queued and the immediate handle methods copy the event's
 * CHtml element into oCHtmlElement and then call a subclass hook that does nothing by default.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlElementStylePathHandletEvent;
import com.lorrono.modules.errors.HandlerError;

public abstract class CHtmlAmlElementStylePathHandlet extends CHtmlAmlStylePathHandlet {

    /**
     * Set from the event right before each hook runs; hooks should not expect it to hold a value
     * before then.
     */
    protected CHtmlElement oCHtmlElement;
    
    /** Constructor.
     */
    public CHtmlAmlElementStylePathHandlet() {
        // Nothing to do.
    }
    
    /**
     * Only reached when the current event is an element style path event.
     */
    public abstract long chtmlAmlElementStylePathRelevance();

    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlElementStylePathHandletEvent) {
            currentCHtmlAmlPathRelevance = chtmlAmlElementStylePathRelevance();
        }
        
        return currentCHtmlAmlPathRelevance;
    }
    
    public void handleStylePathEvent() {
        // Other event types skip both the field update and the hook.
        if (oCurrentEvent instanceof CHtmlAmlElementStylePathHandletEvent) {
            CHtmlAmlElementStylePathHandletEvent elementPathHandletEvent = (CHtmlAmlElementStylePathHandletEvent) oCurrentEvent;

            oCHtmlElement = elementPathHandletEvent.getCHtmlElement();

            handleElementStylePathEvent();
        }
    }
    
    /**
     * Default queued hook does nothing; subclasses override it to act on oCHtmlElement.
     */
    public void handleElementStylePathEvent() {
        // Nothing to do.
    }
    
    public void handleStylePathEventNow() throws HandlerError {
         if (oCurrentEvent instanceof CHtmlAmlElementStylePathHandletEvent) {
             CHtmlAmlElementStylePathHandletEvent elementPathHandletEvent = (CHtmlAmlElementStylePathHandletEvent) oCurrentEvent;
             
             oCHtmlElement = elementPathHandletEvent.getCHtmlElement();
             
             handleElementStylePathEventNow();
         }
     }
    
    /**
     * Default immediate hook does nothing; an override may throw HandlerError, which reaches the
     * caller of handleStylePathEventNow.
     */
    public void handleElementStylePathEventNow() throws HandlerError {
        // Nothing to do.
    }
}

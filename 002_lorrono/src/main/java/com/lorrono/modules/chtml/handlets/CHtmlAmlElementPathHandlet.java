/*
 * Base class for path handlets whose events carry a CHtml element. For
 * CHtmlAmlElementPathHandletEvent it forwards relevance to chtmlAmlElementPathRelevance and
 * returns 0 for anything else. In both the queued and the immediate handle path it stores the
 * event's element in oCHtmlElement before calling the matching subclass hook. Subclasses override
 * the hooks, which do nothing by default.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlElementPathHandletEvent;
import com.lorrono.modules.errors.HandlerError;

public abstract class CHtmlAmlElementPathHandlet extends CHtmlAmlPathHandlet {

    /**
     * Refreshed from the current event just before each hook call, so hooks can read it directly.
     */
    protected CHtmlElement oCHtmlElement;
    
    /** Constructor.
     */
    public CHtmlAmlElementPathHandlet() {
        // Nothing to do.
    }
    
    /**
     * Consulted only when the current event is an element path event.
     */
    public abstract long chtmlAmlElementPathRelevance();

    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlElementPathHandletEvent) {
            currentCHtmlAmlPathRelevance = chtmlAmlElementPathRelevance();
        }
        
        return currentCHtmlAmlPathRelevance;
    }
    
    public void handlePathEvent() {
        // Non-element events fall through without touching oCHtmlElement or calling a hook.
        if (oCurrentEvent instanceof CHtmlAmlElementPathHandletEvent) {
            CHtmlAmlElementPathHandletEvent elementPathHandletEvent = (CHtmlAmlElementPathHandletEvent) oCurrentEvent;

            oCHtmlElement = elementPathHandletEvent.getCHtmlElement();

            handleElementPathEvent();
        }
    }
    
    /**
     * Queued-path hook with no default behaviour; subclasses override it.
     */
    public void handleElementPathEvent() {
        // Nothing to do.
    }
    
    public void handlePathEventNow() throws HandlerError {
         if (oCurrentEvent instanceof CHtmlAmlElementPathHandletEvent) {
             CHtmlAmlElementPathHandletEvent elementPathHandletEvent = (CHtmlAmlElementPathHandletEvent) oCurrentEvent;
             
             oCHtmlElement = elementPathHandletEvent.getCHtmlElement();
             
             handleElementPathEventNow();
         }
     }
    
    /**
     * Immediate-path hook; it may throw HandlerError, which propagates out of handlePathEventNow.
     */
    public void handleElementPathEventNow() throws HandlerError {
        // Nothing to do.
    }
}

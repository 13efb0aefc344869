/*
 * Style-path counterpart of JHtmlAmlElementPathHandlet. It claims only element-style-path events,
 * leaves the relevance number to the subclass, and copies the event's JHtmlElement into
 * oJHtmlElement before each hook. handleStylePathEvent and handleStylePathEventNow route to hooks
 * that are empty unless overridden.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlElementStylePathHandletEvent;

public abstract class JHtmlAmlElementStylePathHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Set from the current event just before the matching hook runs.
     */
    protected JHtmlElement oJHtmlElement;

    public JHtmlAmlElementStylePathHandlet () {
        super();
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlElementStylePathHandletEvent) {

            currentJHtmlAmlPathRelevance = jhtmlAmlElementStylePathRelevance();
        }

        return currentJHtmlAmlPathRelevance;
    }
    
    /**
     * Called only for element-style-path events, so implementations may cast oCurrentEvent to that
     * type.
     */
    public abstract long jhtmlAmlElementStylePathRelevance ();

    public void handleStylePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlElementStylePathHandletEvent) {

            JHtmlAmlElementStylePathHandletEvent elementPathHandletEvent = 
                        (JHtmlAmlElementStylePathHandletEvent) oCurrentEvent;

            oJHtmlElement = elementPathHandletEvent.getJHtmlElement();

            handleElementStylePathEvent();
        }
    }

    public void handleStylePathEventNow () throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlElementStylePathHandletEvent) {

            JHtmlAmlElementStylePathHandletEvent elementPathHandletEvent = 
                                                    (JHtmlAmlElementStylePathHandletEvent) oCurrentEvent;

            oJHtmlElement = elementPathHandletEvent.getJHtmlElement();

            handleElementStylePathEventNow();
        }
    }

    /**
     * Default does nothing; override it for queued handling.
     */
    public void handleElementStylePathEvent () {
        ;
    }

    /**
     * Default does nothing; override it for immediate handling, and it may throw HandlerError.
     */
    public void handleElementStylePathEventNow () throws HandlerError {
        ;
    }
}

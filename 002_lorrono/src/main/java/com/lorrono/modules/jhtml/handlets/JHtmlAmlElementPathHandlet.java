/*
 * Base for path handlers whose events carry a JHtmlElement. It claims only element-path events and
 * leaves the relevance number to the subclass. Before each handle call it copies the event's
 * element into oJHtmlElement. Both handlePathEvent and handlePathEventNow then call hooks that do
 * nothing unless a subclass overrides them.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlElementPathHandletEvent;

public abstract class JHtmlAmlElementPathHandlet extends JHtmlAmlPathHandlet {

    /**
     * Set from the current event just before a hook runs, so hooks can use it without casting.
     */
    protected JHtmlElement oJHtmlElement;

    public JHtmlAmlElementPathHandlet () {
        super();
    }

    public long jhtmlAmlPathRelevance () {

        long currentJHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlElementPathHandletEvent) {

            currentJHtmlAmlPathRelevance = jhtmlAmlElementPathRelevance();
        }

        return currentJHtmlAmlPathRelevance;
    }
    
    /**
     * Called only for element-path events, so implementations may cast oCurrentEvent to that type.
     */
    public abstract long jhtmlAmlElementPathRelevance ();

    public void handlePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlElementPathHandletEvent) {

            JHtmlAmlElementPathHandletEvent elementPathHandletEvent = (JHtmlAmlElementPathHandletEvent) oCurrentEvent;

            oJHtmlElement = elementPathHandletEvent.getJHtmlElement();

            handleElementPathEvent();
        }
    }

    public void handlePathEventNow () throws HandlerError {

        if (oCurrentEvent instanceof JHtmlAmlElementPathHandletEvent) {

            JHtmlAmlElementPathHandletEvent elementPathHandletEvent = (JHtmlAmlElementPathHandletEvent) oCurrentEvent;

            oJHtmlElement = elementPathHandletEvent.getJHtmlElement();

            handleElementPathEventNow();
        }
    }

    /**
     * Default does nothing; subclasses override it for queued handling.
     */
    public void handleElementPathEvent () {
        ;
    }

    /**
     * Default does nothing; subclasses override it for immediate handling and may throw
     * HandlerError.
     */
    public void handleElementPathEventNow () throws HandlerError {
        ;
    }
}

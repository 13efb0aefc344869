/*
 * Style path event that adds one CHtmlElement, kept private so subclasses must go through
 * setCHtmlElement and getCHtmlElement.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

/**
 * A style path event carrying a CHtmlElement.
 *
 */
public class CHtmlAmlElementStylePathHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlElementStylePathHandletEvent";

    private CHtmlElement oCHtmlElement;

    public CHtmlAmlElementStylePathHandletEvent() {
        super();

        setEventName(CHtmlAmlElementStylePathHandletEvent.EVENT_NAME);
    }

    /**
     * final only stops the parameter from being reassigned inside this method; a later call still
     * replaces the stored reference.
     */
    public void setCHtmlElement( final CHtmlElement chtmlElement) {
        this.oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement() {
        return this.oCHtmlElement;
    }
}

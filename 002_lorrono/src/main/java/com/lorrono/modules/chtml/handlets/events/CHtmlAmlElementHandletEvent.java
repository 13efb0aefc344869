/*
 * Event that holds one CHtmlElement in a package-private field, set and read through its
 * accessors, on top of the base handlet event.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

/**
 * An event carrying a CHtmlElement.
 *
 */
public class CHtmlAmlElementHandletEvent extends CHtmlAmlHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlElementHandletEvent";

    CHtmlElement oCHtmlElement;

    public CHtmlAmlElementHandletEvent() {
        super();

        setEventName(CHtmlAmlElementHandletEvent.EVENT_NAME);
    }

    /**
     * Assigns without a null check, so null is stored as given.
     */
    public void setCHtmlElement(CHtmlElement chtmlElement) {
        oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement() {
        return this.oCHtmlElement;
    }

}

/*
 * Path event that adds one CHtmlElement field with plain accessors; the add-child event inherits
 * its parent element slot from here.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

/**
 * A path event carrying a CHtmlElement.
 *
 */
public class CHtmlAmlElementPathHandletEvent extends CHtmlAmlPathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlElementPathHandletEvent";

    /**
     * Package-private, so classes in this package can read it directly.
     */
    CHtmlElement oCHtmlElement;

    public CHtmlAmlElementPathHandletEvent() {
        super();

        setEventName(CHtmlAmlElementPathHandletEvent.EVENT_NAME);
    }

    public void setCHtmlElement(CHtmlElement chtmlElement) {
        this.oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement() {
        return this.oCHtmlElement;
    }
}

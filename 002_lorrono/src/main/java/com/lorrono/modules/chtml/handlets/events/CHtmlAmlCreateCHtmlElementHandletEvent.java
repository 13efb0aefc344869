/*
 * Event that names a CHtmlElement to create and later holds the element itself. The name-only
 * constructor leaves the element null until setCHtmlElement is called, so the same object serves
 * as both request and result.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

/**
 * Carries the name of a CHtmlElement to create and the created element.
 *
 */
public class CHtmlAmlCreateCHtmlElementHandletEvent extends CHtmlAmlHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateCHtmlElementHandletEvent";

    String oCHtmlName;
    CHtmlElement oCHtmlElement;

    public CHtmlAmlCreateCHtmlElementHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateCHtmlElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateCHtmlElementHandletEvent(String chtmlName) {

        // Chains to the no-argument constructor so the event name is set before the element name
        // is stored.
        this();

        setCHtmlName(chtmlName);

    }

    public void setCHtmlName(String chtmlName) {
        this.oCHtmlName = chtmlName;
    }

    public String getCHtmlName() {
        return this.oCHtmlName;
    }

    public void setCHtmlElement(CHtmlElement chtmlElement) {
        this.oCHtmlElement = chtmlElement;
    }

    public CHtmlElement getCHtmlElement() {
        return this.oCHtmlElement;
    }

}

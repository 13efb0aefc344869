/*
 * Event that pairs an AML path with the name of a CHtmlElement and a slot for the element itself.
 * The constructor sets only the path and the name, leaving oCHtmlElement null until
 * setCHtmlElement fills it, so getCHtmlElement returns null before that call.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries the name of a CHtmlElement to create for an AML path and the created element.
 *
 */
public class CHtmlAmlCreateXmlCHtmlElementHandletEvent extends CHtmlAmlPathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateXmlCHtmlElementHandletEvent";

    /**
     * A String despite its o prefix; holds the name given to the constructor.
     */
    String oCHtmlName;
    CHtmlElement oCHtmlElement;

    public CHtmlAmlCreateXmlCHtmlElementHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateXmlCHtmlElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateXmlCHtmlElementHandletEvent(AmlPathInterface currentAmlPath, String chtmlName) {

        this();

        setAmlPath(currentAmlPath);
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

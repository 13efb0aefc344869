package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;

/**
 * The <code>IHtmlAmlGetIHtmlAttributesStateHandlerEvent</code> class represents
 * a request for the AML handler to get IHTML attributes from an IHTML element.
 */

public class IHtmlAmlGetIHtmlAttributesStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetIHtmlAttributesStateHandlerEvent";

    /** IHTML Element to find an attribute on */
    IHtmlElement oIHtmlElement;

    /** IHTML attributes found on the IHTML element */
    Enumeration oIHtmlAttributes;

    /**
     * Both fields are null after this constructor.
     */
    public IHtmlAmlGetIHtmlAttributesStateHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetIHtmlAttributesStateHandlerEvent.EVENT_NAME);
    }

    /**
     * The element is given at construction; the attributes stay null until setIHtmlAttributes is
     * called.
     */
    public IHtmlAmlGetIHtmlAttributesStateHandlerEvent(
        AmlPathInterface currentAmlPath,
        IHtmlElement ihtmlElement) {

        this();
        setAmlPath(currentAmlPath);
        setIHtmlElement(ihtmlElement);
    }

    public void setIHtmlElement(IHtmlElement ihtmlElements) {
        oIHtmlElement = ihtmlElements;
    }

    public IHtmlElement getIHtmlElement() {
        return oIHtmlElement;
    }

    /**
     * An Enumeration can be walked only once, so whoever reads it first consumes it for every
     * later reader.
     */
    public void setIHtmlAttributes(Enumeration ihtmlAttributes) {
        oIHtmlAttributes = ihtmlAttributes;
    }

    public Enumeration getIHtmlAttributes() {
        return oIHtmlAttributes;
    }

}

package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetAmlAttributeStateHandlerEvent</code> class represents
 * a request for the IHTML handler to get the AML 'state' attribute within
 * an IHTML node.
 */

public class IHtmlAmlGetAmlAttributeStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetAmlAttributeStateHandlerEvent";

    /** AML name to get */
    String sAmlName;

    /** AML dom representing the existing AML path */
    AxmlElement oAmlElement;

    /** IHTML dom representing the calculated IHTML (dom) path */
    IHtmlElement oIHtmlElement;

    /** IHTML name to get */
    String sIHtmlName;

    /**
     * All four fields are null after this constructor.
     */
    public IHtmlAmlGetAmlAttributeStateHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetAmlAttributeStateHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path and the AML name only; the AML element, IHTML element and IHTML name stay null
     * until their setters are called.
     */
    public IHtmlAmlGetAmlAttributeStateHandlerEvent(
        AmlPathInterface currentAmlPath,
        String amlName) {

        this();
        setAmlPath(currentAmlPath);
        setAmlName(amlName);
    }

    public void setAmlName(String amlName) {
        sAmlName = amlName;
    }

    public String getAmlName() {
        return sAmlName;
    }

    /**
     * This setter and its getter use this class's own field oAmlElement.
     */
    public void setAmlElement(AxmlElement amlElement) {
        oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement() {
        return oAmlElement;
    }

    /**
     * Stores the reference as given, with no copy.
     */
    public void setIHtmlElement(IHtmlElement ihtmlElement) {
        oIHtmlElement = ihtmlElement;
    }

    public IHtmlElement getIHtmlElement() {
        return oIHtmlElement;
    }

    /**
     * Kept apart from the AML name; the two names are set and read independently.
     */
    public void setIHtmlName(String ihtmlName) {
        sIHtmlName = ihtmlName;
    }

    public String getIHtmlName() {
        return sIHtmlName;
    }

}

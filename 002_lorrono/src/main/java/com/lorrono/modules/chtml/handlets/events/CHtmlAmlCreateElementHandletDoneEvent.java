/*
 * Event holding three values for a finished element creation: an AxmlElement, a style element and
 * an XML name. It extends the plain handlet event rather than a path event, so it has no AML path.
 * Each value lives in a field of its own, reached through a matching getter and setter.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Carries the AML element, style element and XML name once element creation is done.
 *
 */
public class CHtmlAmlCreateElementHandletDoneEvent extends CHtmlAmlHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateElementHandletDoneEvent";

    AxmlElement oAmlElement;
    XmlElementInterface oStyleXmlElement;
    String sXmlName;

    public CHtmlAmlCreateElementHandletDoneEvent() {
        super();

        setEventName(CHtmlAmlCreateElementHandletDoneEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateElementHandletDoneEvent(
        AxmlElement amlElement,
        XmlElementInterface xmlElement,
        String xmlName) {
        this();
        setAmlElement(amlElement);
        setXmlElement(xmlElement);
        setXmlName(xmlName);
    }

    public void setAmlElement(AxmlElement amlElement) {
        this.oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement() {
        return this.oAmlElement;
    }

    /**
     * Stores into oStyleXmlElement, so the constructor's xmlElement argument is what getXmlElement
     * later returns.
     */
    public void setXmlElement(XmlElementInterface xmlElement) {
        this.oStyleXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlElement() {
        return this.oStyleXmlElement;
    }

    public void setXmlName(String xmlName) {
        this.sXmlName = xmlName;
    }

    public String getXmlName() {
        return this.sXmlName;
    }

}

/*
 * Event holding an AxmlElement and a style element in fields of its own, each with a getter and
 * setter. It extends the plain handlet event and so carries no AML path. The two-argument
 * constructor calls this() to set the event name, then stores both values.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlCreateTreeHandletDoneEvent extends CHtmlAmlHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateTreeHandletDoneEvent";

    AxmlElement oAmlElement;
    XmlElementInterface oStyleXmlElement;

    public CHtmlAmlCreateTreeHandletDoneEvent() {
        super();

        setEventName(CHtmlAmlCreateTreeHandletDoneEvent.EVENT_NAME);

    }

    public CHtmlAmlCreateTreeHandletDoneEvent(
        AxmlElement amlElement,
        XmlElementInterface xmlElement) {

        this();
        setAmlElement(amlElement);
        setXmlElement(xmlElement);
    }

    public void setAmlElement(AxmlElement amlElement) {
        this.oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement() {
        return this.oAmlElement;
    }

    /**
     * The argument lands in oStyleXmlElement.
     */
    public void setXmlElement(XmlElementInterface xmlElement) {
        this.oStyleXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlElement() {
        return this.oStyleXmlElement;
    }
}

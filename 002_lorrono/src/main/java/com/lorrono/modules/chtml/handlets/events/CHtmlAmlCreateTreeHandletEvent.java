/*
 * Event pairing an AxmlElement with a style element, each kept in a field declared here and
 * reached by matching accessors. It sits under the plain handlet event, with no AML path. Its
 * two-argument constructor names the event through this() before filling both fields.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlCreateTreeHandletEvent extends CHtmlAmlHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateTreeHandletEvent";

    AxmlElement oAmlElement;
    XmlElementInterface oStyleXmlElement;

    public CHtmlAmlCreateTreeHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateTreeHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateTreeHandletEvent(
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
     * Writes oStyleXmlElement, which getXmlElement returns.
     */
    public void setXmlElement(XmlElementInterface xmlElement) {
        this.oStyleXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlElement() {
        return this.oStyleXmlElement;
    }

}

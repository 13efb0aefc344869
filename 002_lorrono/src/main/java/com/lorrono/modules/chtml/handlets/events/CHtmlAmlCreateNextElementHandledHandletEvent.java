/*
 * Event that carries an AML path, a style element and a child element. The path and style element
 * go through setters inherited from the style path event. The child is kept in oXmlElement
 * declared here, and is returned by getXmlChildElement rather than getXmlElement.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlCreateNextElementHandledHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextElementHandledHandletEvent";

    /**
     * Holds the child, not the style element.
     */
    XmlElementInterface oXmlElement;

    public CHtmlAmlCreateNextElementHandledHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextElementHandledHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlChildElement(xmlElement);
    }

    public void setXmlChildElement(XmlElementInterface xmlElement) {
        this.oXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlChildElement() {
        return this.oXmlElement;
    }

}

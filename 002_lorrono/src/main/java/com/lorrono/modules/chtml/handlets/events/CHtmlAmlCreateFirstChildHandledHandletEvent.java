/*
 * Event carrying an AML path, a style element and a child element. The path and style element go
 * through inherited setters. The child sits in oXmlElement, declared here as a separate field that
 * setXmlElement cannot reach, so the two element values stay apart.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Signals that creation of a first child has been handled, carrying the child element.
 *
 */
public class CHtmlAmlCreateFirstChildHandledHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateFirstChildHandledHandletEvent";

    XmlElementInterface oXmlElement;

    public CHtmlAmlCreateFirstChildHandledHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateFirstChildHandledHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateFirstChildHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        // The third argument becomes the child, read back with getXmlChildElement.
        setXmlChildElement(xmlElement);
    }

    public void setXmlChildElement(XmlElementInterface xmlElement) {
        this.oXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlChildElement() {
        return this.oXmlElement;
    }
}

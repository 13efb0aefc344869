/*
 * Event carrying an AML path and a style element, set through inherited setters after this() has
 * given the event its own name; it declares no fields.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Requests creation of an element for a style element and AML path.
 *
 */
public class CHtmlAmlCreateElementHandletEvent extends CHtmlAmlStylePathHandletEvent {

    /**
     * Name assigned at construction by the no-argument constructor, which the two-argument form
     * also runs.
     */
    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateElementHandletEvent";

    public CHtmlAmlCreateElementHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateElementHandletEvent(
        AmlPathInterface amlPath,
        XmlElementInterface styleXmlElement) {

        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);
    }

}

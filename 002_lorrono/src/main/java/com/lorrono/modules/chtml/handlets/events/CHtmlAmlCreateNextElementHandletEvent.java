/*
 * Event with no fields of its own that carries an AML path and a style element, set through
 * inherited setters once this() has named the event.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Requests creation of the element following the given style element and AML path.
 *
 */
public class CHtmlAmlCreateNextElementHandletEvent extends CHtmlAmlStylePathHandletEvent {
    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextElementHandletEvent";

    public CHtmlAmlCreateNextElementHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextElementHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {

        // Runs the no-argument constructor first, which gives the event its name.
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);

    }

}

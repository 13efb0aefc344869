/*
 * Event, named by its own EVENT_NAME, that carries an AML path and a style element through setters
 * inherited from the style path event; it adds no fields of its own.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Signals that creation of an element has been completely handled.
 *
 */
public class CHtmlAmlCreateElementHandledHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateElementHandledHandletEvent";

    public CHtmlAmlCreateElementHandledHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateElementHandledHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateElementHandledHandletEvent(
        AmlPathInterface currentAmlPath,
        XmlElementInterface styleXmlElement) {
        // Calling this() first sets this class's event name after super() has set the parent's.
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
    }
}

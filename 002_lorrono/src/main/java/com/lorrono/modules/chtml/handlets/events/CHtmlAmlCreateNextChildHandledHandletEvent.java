/*
 * Event with no fields of its own that carries an AML path and a style element through inherited
 * setters, named by its own EVENT_NAME.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Signals that creation of a next child has been handled.
 *
 */
public class CHtmlAmlCreateNextChildHandledHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextChildHandledHandletEvent";

    public CHtmlAmlCreateNextChildHandledHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextChildHandledHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildHandledHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {

        // this() must come first, as Java requires, and it sets the event name.
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);

    }
}

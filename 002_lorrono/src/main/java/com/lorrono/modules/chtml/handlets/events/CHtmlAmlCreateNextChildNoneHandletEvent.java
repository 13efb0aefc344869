/*
 * Event with no fields of its own, built from an AML path and a style element that are stored
 * through inherited setters after this() sets its event name.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Signals that there is no next child to create.
 *
 */
public class CHtmlAmlCreateNextChildNoneHandletEvent extends CHtmlAmlStylePathHandletEvent {

    /**
     * Name set at construction, differing from the constant of the next-element none event.
     */
    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextChildNoneHandletEvent";

    public CHtmlAmlCreateNextChildNoneHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextChildNoneHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildNoneHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
        this();
        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);
    }

}

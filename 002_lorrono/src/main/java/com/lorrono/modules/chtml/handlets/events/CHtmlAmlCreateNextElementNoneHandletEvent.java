/*
 * Event built from an AML path and a style element, both stored through inherited setters. The
 * parameters are final only within the constructor and have no effect on how the values are held.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Signals that there is no next element to create.
 *
 */
public class CHtmlAmlCreateNextElementNoneHandletEvent extends CHtmlAmlStylePathHandletEvent {
    /**
     * Constant assigned by the no-argument constructor.
     */
    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextElementNoneHandletEvent";

    public CHtmlAmlCreateNextElementNoneHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextElementNoneHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextElementNoneHandletEvent(
        final AmlPathInterface amlPath, final XmlElementInterface styleXmlElement) {

        this();

        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);

    }

}

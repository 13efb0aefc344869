/*
 * Event carrying only an AML path and a style XML element, named EVENT_NAME by its no-argument
 * constructor; it declares no fields.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlAddElementHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddElementHandletEvent";

    public JHtmlAmlAddElementHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Sets the name through this() before the payload.
     */
    public JHtmlAmlAddElementHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {

        this();

        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);

    }

}

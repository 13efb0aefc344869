package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Event holding only an AML path and a style XML element; unlike its handled counterpart, it
 * carries no attribute.
 */
public class JHtmlAmlAddFirstAttributeHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddFirstAttributeHandletEvent";

    public JHtmlAmlAddFirstAttributeHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Sets the name through this() before the payload.
     */
    public JHtmlAmlAddFirstAttributeHandletEvent(AmlPathInterface amlPath,XmlElementInterface styleXmlElement) {

        this();

        setAmlPath(amlPath);
        setXmlElement(styleXmlElement);

    }

}

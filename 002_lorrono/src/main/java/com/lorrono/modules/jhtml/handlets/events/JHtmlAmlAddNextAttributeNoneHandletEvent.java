/*
 * Event carrying only an AML path and a style XML element; unlike the add-next-attribute event,
 * its constructor takes no attribute.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlAddNextAttributeNoneHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddNextAttributeNoneHandletEvent";

    XmlAttributeInterface oXmlAttribute;

    public JHtmlAmlAddNextAttributeNoneHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Sets the name through this(), then the path and element.
     */
    public JHtmlAmlAddNextAttributeNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {

        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);

    }

}

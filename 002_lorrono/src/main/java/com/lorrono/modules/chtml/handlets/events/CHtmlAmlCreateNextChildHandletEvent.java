/*
 * Event carrying an AML path, a style element and a child element. The first two use inherited
 * setters, and the child is kept in this class's own oXmlElement field. The three-argument
 * constructor fills all three in that order after this() sets the event name.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlCreateNextChildHandletEvent extends CHtmlAmlStylePathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlCreateNextChildHandletEvent";

    XmlElementInterface oXmlElement;

    public CHtmlAmlCreateNextChildHandletEvent() {
        super();

        setEventName(CHtmlAmlCreateNextChildHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlCreateNextChildHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlChildElement(xmlElement);
    }

    public void setXmlChildElement(XmlElementInterface xmlElement) {
        this.oXmlElement = xmlElement;
    }

    public XmlElementInterface getXmlChildElement() {
        return this.oXmlElement;
    }

}

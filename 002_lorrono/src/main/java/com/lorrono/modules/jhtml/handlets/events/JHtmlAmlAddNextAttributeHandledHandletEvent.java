/*
 * Event that carries an AML path, a style XML element and one XML attribute. Its name is fixed to
 * EVENT_NAME because the full constructor chains to the no-argument one.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlAddNextAttributeHandledHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddNextAttributeHandledHandletEvent";

    XmlAttributeInterface oXmlAttribute;

    public JHtmlAmlAddNextAttributeHandledHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Runs this() first, then stores the path, style element and attribute through their setters.
     */
    public JHtmlAmlAddNextAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {

        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);
        setXmlAttribute(xmlAttribute);

    }

    public void setXmlAttribute(XmlAttributeInterface xmlAttribute) {

        oXmlAttribute = xmlAttribute;

    }

    public XmlAttributeInterface getXmlAttribute() {

        return oXmlAttribute;

    }

}

/*
 * Event that carries an AML path, a style XML element and one XML attribute. Its no-argument
 * constructor fixes its name to EVENT_NAME.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlAddAttributeHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddAttributeHandletEvent";

    XmlAttributeInterface oXmlAttribute;

    public JHtmlAmlAddAttributeHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Chains to the no-argument constructor so every instance gets EVENT_NAME, then stores the
     * path, style element and attribute.
     */
    public JHtmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {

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

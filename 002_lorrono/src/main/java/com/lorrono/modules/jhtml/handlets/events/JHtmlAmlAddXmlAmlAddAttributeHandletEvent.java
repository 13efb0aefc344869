/*
 * Event combining a style-path position with the data for adding an attribute: the AML path and
 * style XML element, an AML element with an AML name, and a JHtml attribute name and value. The
 * full constructor runs this() first so EVENT_NAME is always set, then fills all six values
 * through their setters. The no-argument form leaves the four extra fields null until they are
 * set.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class JHtmlAmlAddXmlAmlAddAttributeHandletEvent extends JHtmlAmlStylePathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddXmlAmlAddAttributeHandletEvent";

    /**
     * Private, unlike the package-private fields of the sibling events, so access goes only
     * through the getters and setters.
     */
    private AxmlElement oAmlElement;
    private String sAmlName;
    private String sJHtmlName;
    private String sJHtmlValue;

    public JHtmlAmlAddXmlAmlAddAttributeHandletEvent() {

        setEventName(EVENT_NAME);

    }

    public JHtmlAmlAddXmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement,
                                                     AxmlElement amlElement, String amlName,
                                                     String jhtmlName, String jhtmlValue) {
        this();

        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);

        setAmlElement(amlElement);
        setAmlName(amlName);
        setJHtmlName(jhtmlName);
        setJHtmlValue(jhtmlValue);

    }

    public void setAmlElement(AxmlElement amlElement) {

        oAmlElement = amlElement;

    }

    public AxmlElement getAmlElement() {

        return oAmlElement;

    }

    public void setAmlName(String amlName) {

        sAmlName = amlName;

    }

    public String getAmlName() {

        return sAmlName;

    }

    public void setJHtmlName(String jhtmlName) {

        sJHtmlName = jhtmlName;

    }

    public String getJHtmlName() {

        return sJHtmlName;

    }

    public void setJHtmlValue(String jhtmlValue) {

        sJHtmlValue = jhtmlValue;

    }

    public String getJHtmlValue() {

        return sJHtmlValue;

    }

}

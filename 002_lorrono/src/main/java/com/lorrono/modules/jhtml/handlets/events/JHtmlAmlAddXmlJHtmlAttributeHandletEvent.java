/*
 * Event tied both to an AML path and to a JHtml element, as an element-path event, carrying an
 * attribute name and value as strings. The no-argument constructor fixes its name to EVENT_NAME.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlAddXmlJHtmlAttributeHandletEvent extends JHtmlAmlElementPathHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddXmlJHtmlAttributeHandletEvent";

    String oJHtmlName;
    String oJHtmlValue;

    public JHtmlAmlAddXmlJHtmlAttributeHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Chains to this() for the name, then stores the path, element, name and value through the
     * setters, in that order.
     */
    public JHtmlAmlAddXmlJHtmlAttributeHandletEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement, String jhtmlName, String jhtmlValue) {

        this();

        setAmlPath(currentAmlPath);
        setJHtmlElement(jhtmlElement);
        setJHtmlName(jhtmlName);
        setJHtmlValue(jhtmlValue);

    }

    public void setJHtmlName(String jhtmlName) {

        oJHtmlName = jhtmlName;

    }

    public String getJHtmlName() {

        return oJHtmlName;

    }

    public void setJHtmlValue(String jhtmlValue) {

        oJHtmlValue = jhtmlValue;

    }

    public String getJHtmlValue() {

        return oJHtmlValue;

    }

}

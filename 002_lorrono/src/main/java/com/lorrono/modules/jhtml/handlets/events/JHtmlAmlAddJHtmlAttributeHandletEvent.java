/*
 * Event aimed at a JHtml element rather than at a path, carrying an attribute name and value as
 * plain strings; the no-argument constructor fixes its name.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

public class JHtmlAmlAddJHtmlAttributeHandletEvent extends JHtmlAmlElementHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddJHtmlAttributeHandletEvent";

    String oJHtmlName;
    String oJHtmlValue;

    public JHtmlAmlAddJHtmlAttributeHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Runs this() first so EVENT_NAME is set, then stores the element, name and value.
     */
    public JHtmlAmlAddJHtmlAttributeHandletEvent(JHtmlElement jhtmlElement, String jhtmlName, String jhtmlValue) {

        this();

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

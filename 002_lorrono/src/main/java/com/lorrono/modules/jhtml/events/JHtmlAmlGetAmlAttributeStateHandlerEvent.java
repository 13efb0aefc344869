/*
 * State event whose input is a path and an AML attribute name, with three further slots for an
 * AxmlElement, a JHtmlElement and a JHtml name. The two-argument constructor sets only the path
 * and the AML name. The other three slots stay null until their setters run, so a reader of this
 * event must allow for null results.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetAmlAttributeStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetAmlAttributeStateHandlerEvent";

    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the accessors.
     */
    String sAmlName;
    AxmlElement oAmlElement;

    JHtmlElement oJHtmlElement;
    String sJHtmlName;


    public JHtmlAmlGetAmlAttributeStateHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, String amlName)
    {
        // Running the no-argument constructor first gives the event its name before the path and
        // attribute name are stored.
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);

        // Set the aml name
        setAmlName(amlName);
    }

    public void setAmlName(String amlName)
    {
        this.sAmlName = amlName;
    }

    public String getAmlName()
    {
        return this.sAmlName;
    }

    public void setAmlElement(AxmlElement amlElement)
    {
        this.oAmlElement = amlElement;
    }

    public AxmlElement getAmlElement()
    {
        return this.oAmlElement;
    }

    public void setJHtmlElement(JHtmlElement jhtmlElement)
    {
        this.oJHtmlElement = jhtmlElement;
    }

    public JHtmlElement getJHtmlElement()
    {
        return this.oJHtmlElement;
    }

    public void setJHtmlName(String jhtmlName)
    {
        this.sJHtmlName = jhtmlName;
    }

    public String getJHtmlName()
    {
        return this.sJHtmlName;
    }
}

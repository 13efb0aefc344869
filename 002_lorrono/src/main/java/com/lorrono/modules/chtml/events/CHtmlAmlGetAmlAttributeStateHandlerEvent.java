/*
 * State event keyed by an AML path and an AML name, with slots for a matching AXML element, CHtml
 * element and CHtml name. Only the path and name come through the constructor; the other three
 * stay null until their setters run, and the getters return the last stored reference.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetAmlAttributeStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetAmlAttributeStateHandlerEvent";
    // Members
    String sAmlName;
    /**
     * Null until setAmlElement is called; neither constructor sets it.
     */
    AxmlElement oAmlElement;
    CHtmlElement oCHtmlElement;
    String sCHtmlName;
    // Constructors
    public CHtmlAmlGetAmlAttributeStateHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath,
                                                    String amlName
                                                    )
    {
        // Runs first so EVENT_NAME is set before the path and name are stored.
        this();
        setAmlPath(currentAmlPath);
        setAmlName(amlName);
    }
    // Methods
    public void setAmlName(String amlName)
    {
        sAmlName = amlName;
    }
    public String getAmlName()
    {
        return sAmlName;
    }
    public void setAmlElement(AxmlElement amlElement)
    {
        oAmlElement = amlElement;
    }
    public AxmlElement getAmlElement()
    {
        return oAmlElement;
    }
    public void setCHtmlElement(CHtmlElement chtmlElement)
    {
        oCHtmlElement = chtmlElement;
    }
    public CHtmlElement getCHtmlElement()
    {
        return oCHtmlElement;
    }
    public void setCHtmlName(String chtmlName)
    {
        sCHtmlName = chtmlName;
    }
    public String getCHtmlName()
    {
        return sCHtmlName;
    }
}

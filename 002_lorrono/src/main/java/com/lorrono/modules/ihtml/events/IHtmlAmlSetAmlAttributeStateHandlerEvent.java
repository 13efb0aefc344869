/*
 * Bundles the data for setting an attribute from an AML element onto an IHtml element at an AML
 * path: the AML-side name and element plus the IHtml-side element and name. The five-argument
 * constructor names the event, then stores the path and the four values in that order. The
 * no-argument constructor leaves all four null for the setters to fill.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetAmlAttributeStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetAmlAttributeStateHandlerEvent";

    /**
     * Name on the AML side, paired with oAmlElement; the IHtml-side pair is oIHtmlElement and
     * sIHtmlName.
     */
    String sAmlName;
    AxmlElement oAmlElement;

    /**
     * All four fields are package-private, so code in the same package can also set them without
     * the setters.
     */
    IHtmlElement oIHtmlElement;
    String sIHtmlName;



    //
    // constructor
    //
    public IHtmlAmlSetAmlAttributeStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetAmlAttributeStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetAmlAttributeStateHandlerEvent(AmlPathInterface oCurrentAmlPath, String sAmlName, AxmlElement oAmlElement, IHtmlElement oIHtmlElement, String sIHtmlName)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setAmlName(sAmlName);
        setAmlElement(oAmlElement);
        setIHtmlElement(oIHtmlElement);
        setIHtmlName(sIHtmlName);
    }



    //
    // detail methods
    //

    //
    // amlName
    //
    public void setAmlName(String sAmlName)
    {
        this.sAmlName = sAmlName;
    }

    public String getAmlName()
    {
        return this.sAmlName;
    }



    //
    // amlElement
    //
    public void setAmlElement(AxmlElement oAmlElement)
    {
        this.oAmlElement = oAmlElement;
    }

    public AxmlElement getAmlElement()
    {
        return this.oAmlElement;
    }



    //
    // ihtmlElement
    //
    public void setIHtmlElement(IHtmlElement oIHtmlElement)
    {
        this.oIHtmlElement = oIHtmlElement;
    }

    public IHtmlElement getIHtmlElement()
    {
        return this.oIHtmlElement;
    }



    //
    // ihtmlName
    //
    public void setIHtmlName(String sIHtmlName)
    {
        this.sIHtmlName = sIHtmlName;
    }

    public String getIHtmlName()
    {
        return this.sIHtmlName;
    }



}

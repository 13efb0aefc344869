/*
 * Bundles an AML element and a name with a CHtml attribute name and value, on top of the current
 * path and style element held by the superclass. The full constructor sets the event name first,
 * then stores all six values exactly as passed. Each value has a plain setter and getter with no
 * checks.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class CHtmlAmlAddXmlAmlAddAttributeHandletEvent extends CHtmlAmlStylePathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddXmlAmlAddAttributeHandletEvent";

    /**
     * Private, unlike the package-private fields of the sibling events, so access goes through the
     * getters.
     */
    private AxmlElement oAmlElement;

    /**
     * These strings start as null, so the no-argument constructor gives an event with all three
     * unset.
     */
    private String sAmlName = null;

    private String sCHtmlName = null;
    private String sCHtmlValue = null;

    public CHtmlAmlAddXmlAmlAddAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddXmlAmlAddAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddXmlAmlAddAttributeHandletEvent()


    public CHtmlAmlAddXmlAmlAddAttributeHandletEvent(
            AmlPathInterface currentAmlPath,
            XmlElementInterface styleXmlElement,
            AxmlElement amlElement,
            String amlName,
            String chtmlName,
            String chtmlValue)
    {
        // this() must stay first so that EVENT_NAME is applied before the payload is filled in.
        this();
        setAmlPath(currentAmlPath);
        setXmlElement(styleXmlElement);

        setAmlElement(amlElement);
        setAmlName(amlName);

        setCHtmlName(chtmlName);
        setCHtmlValue(chtmlValue);
    } // CHtmlAmlAddXmlAmlAddAttributeHandletEvent()


    public void setAmlElement(AxmlElement amlElement)
    {
        oAmlElement = amlElement;
    } // setAmlElement()

    public AxmlElement getAmlElement()
    {
        return(oAmlElement);
    } // getAmlElement()



    public void setAmlName(String amlName)
    {
        sAmlName = amlName;
    } // setAmlName()

    public String getAmlName()
    {
        return(sAmlName);
    } // getAmlName()


    public void setCHtmlName(String chtmlName)
    {
        sCHtmlName = chtmlName;
    } // setCHtmlName()

    public String getCHtmlName()
    {
        return(sCHtmlName);
    } // getCHtmlName()



    public void setCHtmlValue(String chtmlValue)
    {
        sCHtmlValue = chtmlValue;
    } // setCHtmlValue()

    public String getCHtmlValue()
    {
        return(sCHtmlValue);
    } // getCHtmlValue()


}

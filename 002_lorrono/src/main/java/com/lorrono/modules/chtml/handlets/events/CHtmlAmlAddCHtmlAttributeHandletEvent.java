/*
 * Carries a CHtml element together with an attribute name and value, with its name fixed to
 * EVENT_NAME. The element is held by the superclass, and the name and value are plain strings
 * stored as given, without checks.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

public class CHtmlAmlAddCHtmlAttributeHandletEvent extends CHtmlAmlElementHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCHtmlAttributeHandletEvent";

    /**
     * Despite the o prefix these are Strings; both are null when the no-argument constructor is
     * used.
     */
    String oCHtmlName;
    String oCHtmlValue;

    public CHtmlAmlAddCHtmlAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddCHtmlAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddCHtmlAttributeHandletEvent()


    public CHtmlAmlAddCHtmlAttributeHandletEvent(CHtmlElement chtmlElement, String chtmlName, String chtmlValue)
    {
        this();
        setCHtmlElement(chtmlElement);
        setCHtmlName(chtmlName);
        setCHtmlValue(chtmlValue);
    } // CHtmlAmlAddCHtmlAttributeHandletEvent()

    
    public void setCHtmlName(String chtmlName)
    {
        oCHtmlName = chtmlName;
    } // setCHtmlName()

    public String getCHtmlName()
    {
        return(oCHtmlName);
    } // getCHtmlName()



    public void setCHtmlValue(String chtmlValue)
    {
        oCHtmlValue = chtmlValue;
    } // setCHtmlValue()

    public String getCHtmlValue()
    {
        return(oCHtmlValue);
    } // getCHtmlValue()


}

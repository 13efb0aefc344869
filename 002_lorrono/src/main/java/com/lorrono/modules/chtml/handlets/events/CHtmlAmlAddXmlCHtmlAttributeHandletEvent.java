/*
 * Carries a current path, a CHtml element and an attribute name and value, named by EVENT_NAME. It
 * extends CHtmlAmlElementPathHandletEvent, so unlike CHtmlAmlAddCHtmlAttributeHandletEvent it also
 * takes the path.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddXmlCHtmlAttributeHandletEvent extends CHtmlAmlElementPathHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddXmlCHtmlAttributeHandletEvent";

    /**
     * Strings despite the o prefix; both are null until set.
     */
    String oCHtmlName;
    String oCHtmlValue;

    public CHtmlAmlAddXmlCHtmlAttributeHandletEvent()
    {
        setEventName(CHtmlAmlAddXmlCHtmlAttributeHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddXmlCHtmlAttributeHandletEvent()


    public CHtmlAmlAddXmlCHtmlAttributeHandletEvent(AmlPathInterface currentAmlPath, CHtmlElement chtmlElement, String chtmlName, String chtmlValue)
    {
        // The name is set first through this(), then the path, element, name and value.
        this();
        setAmlPath(currentAmlPath);
        setCHtmlElement(chtmlElement);
        setCHtmlName(chtmlName);
        setCHtmlValue(chtmlValue);
    } // CHtmlAmlAddXmlCHtmlAttributeHandletEvent()

    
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

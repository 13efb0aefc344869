/*
 * Describes setting the top style element for an AML path, carrying an XmlElementInterface from
 * the styles module. The constructor names the event through this(), then stores the path and the
 * element.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlSetTopStyleElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetTopStyleElementStateHandlerEvent";

    /**
     * Exposed as setXmlElement and getXmlElement rather than under the field's own name. It is
     * package-private and stays null until one of those methods or the constructor sets it.
     */
    XmlElementInterface oStyleXmlElement;


    //
    // constructor
    //
    public IHtmlAmlSetTopStyleElementStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetTopStyleElementStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath, XmlElementInterface oStyleXmlElement)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setXmlElement(oStyleXmlElement);
    }



    //
    // detail methods
    //

    //
    // styleXmlElement
    //
    public void setXmlElement(XmlElementInterface oStyleXmlElement)
    {
        this.oStyleXmlElement = oStyleXmlElement;
    }

    public XmlElementInterface getXmlElement()
    {
        return this.oStyleXmlElement;
    }



}

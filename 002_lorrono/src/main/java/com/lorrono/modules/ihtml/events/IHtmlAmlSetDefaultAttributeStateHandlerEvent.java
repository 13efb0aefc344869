/*
 * Describes setting a default attribute, by name, on one IHtml element at an AML path. The
 * three-argument constructor first names the event through this(), then stores the path, the
 * element and the name. A receiver reads them back with getIHtmlElement and getIHtmlName.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetDefaultAttributeStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetDefaultAttributeStateHandlerEvent";

    IHtmlElement oIHtmlElement;
    /**
     * Attribute name as given; nothing here checks it for null or empty values, and like
     * oIHtmlElement it is package-private.
     */
    String sIHtmlName;



    //
    // constructor
    //
    public IHtmlAmlSetDefaultAttributeStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetDefaultAttributeStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetDefaultAttributeStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement, String sIHtmlName)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setIHtmlElement(oIHtmlElement);
        setIHtmlName(sIHtmlName);
    }



    //
    // detail methods
    //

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

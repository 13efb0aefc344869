/*
 * Carries the data for one request to remove a single named attribute from an IHtml element at a
 * given AML path. Either constructor stamps the instance with EVENT_NAME first. The full
 * constructor then stores the path, the element and the attribute name, and a receiver reads them
 * back through the getters.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent";

    private IHtmlElement oIHtmlElement;
    /**
     * Name of the attribute to remove; nothing here checks it, so a null or empty string is stored
     * as given.
     */
    private String sIHtmlAttrName;



    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement, String sIHtmlAttrName)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setIHtmlElement(oIHtmlElement);
        setIHtmlAttrName(sIHtmlAttrName);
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
    // ihtmlAttrName
    //
    public void setIHtmlAttrName(String sIHtmlAttrName)
    {
        this.sIHtmlAttrName = sIHtmlAttrName;
    }

    public String getIHtmlAttrName()
    {
        return this.sIHtmlAttrName;
    }



}

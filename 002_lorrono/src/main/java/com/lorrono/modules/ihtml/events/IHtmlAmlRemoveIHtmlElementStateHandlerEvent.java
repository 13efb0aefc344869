/*
 * Describes a request to remove one IHtml element found at an AML path. The path-and-element
 * constructor first runs the no-argument one, which names the event, then stores both values. The
 * no-argument form leaves the element null until setIHtmlElement is called.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveIHtmlElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlRemoveIHtmlElementStateHandlerEvent";

    private IHtmlElement oIHtmlElement;


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlElementStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlRemoveIHtmlElementStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
    {
        // Chaining here keeps the setting of the event name in a single place for both
        // constructors.
        this();

        setAmlPath(oCurrentAmlPath);
        setIHtmlElement(oIHtmlElement);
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



}

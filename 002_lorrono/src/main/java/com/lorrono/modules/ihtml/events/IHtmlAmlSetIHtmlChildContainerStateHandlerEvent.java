/*
 * Describes setting an IHtml element as the child container for an AML path, with an optional
 * position for it. Both full constructors end in the three-argument one, which names the event and
 * stores the path, the element and the position.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetIHtmlChildContainerStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetIHtmlChildContainerStateHandlerEvent";

    IHtmlElement oIHtmlElement;
    /**
     * Starts at -1, and the two-argument constructor passes -1 too, so any instance built without
     * an explicit position reports -1 from getChildPosition.
     */
    int iChildPosition = -1;


    //
    // constructor
    //
    public IHtmlAmlSetIHtmlChildContainerStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetIHtmlChildContainerStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetIHtmlChildContainerStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement, int iChildPosition)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setIHtmlElement(oIHtmlElement);
        setChildPosition(iChildPosition);
    }


    //
    // constructor
    //
    public IHtmlAmlSetIHtmlChildContainerStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
    {
        // Delegates with -1, so new IHtmlAmlSetIHtmlChildContainerStateHandlerEvent(path, el)
        // yields getChildPosition() == -1. setChildPosition stores any int as given, including
        // other negatives.
        this(oCurrentAmlPath, oIHtmlElement, -1);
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
    // position in container
    //
    public void setChildPosition(int iChildPosition)
    {
        this.iChildPosition = iChildPosition;
    }

    public int getChildPosition()
    {
        return this.iChildPosition;
    }



}

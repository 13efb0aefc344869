/*
 * Carries a parent CHtml element, a child element and an optional child position, named by
 * EVENT_NAME. The index defaults to -1 when no position is supplied.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

public class CHtmlAmlAddCHtmlElementHandletEvent extends CHtmlAmlElementHandletEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCHtmlElementHandletEvent";


    CHtmlElement oChildCHtmlElement;
    /**
     * Stays -1 unless a caller sets it; the two-argument constructor passes -1 explicitly, so both
     * ways give the same value.
     */
    int iChildIndex = -1;

    public CHtmlAmlAddCHtmlElementHandletEvent()
    {
        setEventName(CHtmlAmlAddCHtmlElementHandletEvent.EVENT_NAME);
    } // CHtmlAmlAddCHtmlElementHandletEvent()


    public CHtmlAmlAddCHtmlElementHandletEvent(CHtmlElement chtmlElement, CHtmlElement childCHtmlElement, int childIndex)
    {
        this();
        setCHtmlElement(chtmlElement);
        setChildCHtmlElement(childCHtmlElement);
        setChildIndex(childIndex);
    } // CHtmlAmlAddCHtmlElementHandletEvent()

    /**
     * Delegates to the three-argument constructor, so the event name and both elements are set the
     * same way.
     */
    public CHtmlAmlAddCHtmlElementHandletEvent(CHtmlElement chtmlElement, CHtmlElement childCHtmlElement)
    {
        this(chtmlElement, childCHtmlElement, -1);
    } // CHtmlAmlAddCHtmlElementHandletEvent()



    public void setChildCHtmlElement(CHtmlElement childCHtmlElement)
    {
        oChildCHtmlElement = childCHtmlElement;
    } // setChildCHtmlElement()


    public CHtmlElement getChildCHtmlElement()
    {
        return(oChildCHtmlElement);
    } // getChildCHtmlElement()


    /**
     * No range check is made: any int, including other negative values, is stored as given.
     */
    public void setChildIndex(int childIndex)
    {
        iChildIndex = childIndex;
    } // setChildIndex()


    public int getChildIndex()
    {
        return(iChildIndex);
    } // getChildIndex()


}

/*
 * Event object that pairs an AML path and a parent CHtmlElement, both inherited from the element
 * path event, with a child CHtmlElement and an insertion index. The constructors chain: the
 * three-argument form passes -1 as the index to the four-argument form. That form first calls the
 * no-argument constructor to set the event name, then fills each value through its setter.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Adds a child CHtmlElement to a CHtmlElement, optionally at a given index.
 *
 */
public class CHtmlAmlAddXmlCHtmlElementHandletEvent extends CHtmlAmlElementPathHandletEvent {

    public static final java.lang.String EVENT_NAME = "CHtmlAmlAddXmlCHtmlElementHandletEvent";

    CHtmlElement oChildCHtmlElement;
    /**
     * -1 is both the field's default and the value the three-argument constructor supplies when no
     * index is given.
     */
    int iChildIndex = -1;

    public CHtmlAmlAddXmlCHtmlElementHandletEvent() {
        super();

        setEventName(CHtmlAmlAddXmlCHtmlElementHandletEvent.EVENT_NAME);
    }

    public CHtmlAmlAddXmlCHtmlElementHandletEvent(
        AmlPathInterface currentAmlPath,
        CHtmlElement chtmlElement,
        CHtmlElement childCHtmlElement,
        int childIndex) {

        this();
        setAmlPath(currentAmlPath);
        setCHtmlElement(chtmlElement);
        setChildCHtmlElement(childCHtmlElement);
        setChildIndex(childIndex);
    }

    public CHtmlAmlAddXmlCHtmlElementHandletEvent(
        AmlPathInterface amlPath,
        CHtmlElement chtmlElement,
        CHtmlElement childCHtmlElement) {
        this(amlPath, chtmlElement, childCHtmlElement, -1);
    }

    public void setChildCHtmlElement(CHtmlElement childCHtmlElement) {
        this.oChildCHtmlElement = childCHtmlElement;
    }

    public CHtmlElement getChildCHtmlElement() {
        return this.oChildCHtmlElement;
    }

    public void setChildIndex(int childIndex) {
        this.iChildIndex = childIndex;
    }

    public int getChildIndex() {
        return this.iChildIndex;
    }

}

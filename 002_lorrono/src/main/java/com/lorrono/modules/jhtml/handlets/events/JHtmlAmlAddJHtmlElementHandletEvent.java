/*
 * Event aimed at a parent JHtml element, carrying a child element and an optional child index.
 */
package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

public class JHtmlAmlAddJHtmlElementHandletEvent extends JHtmlAmlElementHandletEvent {

    public static final String EVENT_NAME = "JHtmlAmlAddJHtmlElementHandletEvent";

    JHtmlElement oChildJHtmlElement;

    /**
     * Defaults to -1, the same value the two-argument constructor passes, so an event built
     * without an index reports -1.
     */
    int iChildIndex = -1;

    public JHtmlAmlAddJHtmlElementHandletEvent() {

        setEventName(EVENT_NAME);

    }

    /**
     * Delegates to the three-argument form with -1, so both constructors set the name, parent,
     * child and index the same way.
     */
    public JHtmlAmlAddJHtmlElementHandletEvent(JHtmlElement jhtmlElement, JHtmlElement childJHtmlElement) {

        this(jhtmlElement, childJHtmlElement, -1);

    }

    public JHtmlAmlAddJHtmlElementHandletEvent(JHtmlElement jhtmlElement, JHtmlElement childJHtmlElement, int childIndex) {

        this();

        setJHtmlElement(jhtmlElement);
        setChildJHtmlElement(childJHtmlElement);
        setChildIndex(childIndex);

    }

    public void setChildJHtmlElement(JHtmlElement childJHtmlElement) {

        oChildJHtmlElement = childJHtmlElement;

    }

    public JHtmlElement getChildJHtmlElement() {

        return oChildJHtmlElement;

    }

    public void setChildIndex(int childIndex) {

        iChildIndex = childIndex;

    }

    public int getChildIndex() {

        return iChildIndex;

    }

}

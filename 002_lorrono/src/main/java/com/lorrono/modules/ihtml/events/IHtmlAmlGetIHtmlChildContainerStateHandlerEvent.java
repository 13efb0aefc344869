package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetIHtmlChildContainerStateHandlerEvent</code> class represents
 * a request for the AML handler to get an IHTML state child container
 * from an IHTML element.
 */

public class IHtmlAmlGetIHtmlChildContainerStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetIHtmlChildContainerStateHandlerEvent";

    /** IHTML Element to find the state child container on */
    IHtmlElement oIHtmlElement;

    /** Child position to find on the state attribute */
    int iChildPosition = -1;

    /**
     * The element is null and the child position is -1 after this constructor.
     */
    public IHtmlAmlGetIHtmlChildContainerStateHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetIHtmlChildContainerStateHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path only; the element and the child position keep their defaults of null and -1.
     */
    public IHtmlAmlGetIHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {
        this();
        setAmlPath(currentAmlPath);
    }

    public void setIHtmlElement(IHtmlElement ihtmlElement) {
        oIHtmlElement = ihtmlElement;
    }

    public IHtmlElement getIHtmlElement() {
        return oIHtmlElement;
    }

    /**
     * Stored with no range check; -1 stays in place until this is called.
     */
    public void setChildPosition(int childPosition) {
        iChildPosition = childPosition;
    }

    public int getChildPosition() {
        return iChildPosition;
    }

}

package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetIHtmlElementsStateHandlerEvent</code> class represents
 * a request for the AML handler to get IHTML elements from the
 * AML 'state' content.
 */

public class IHtmlAmlGetIHtmlElementsStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetIHtmlElementsStateHandlerEvent";

    /** IHTML elements from the AML 'state' */
    IHtmlElement oIHtmlElements;

    /**
     * The element field is null after this constructor.
     */
    public IHtmlAmlGetIHtmlElementsStateHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetIHtmlElementsStateHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path only; the elements stay null until setIHtmlElements is called.
     */
    public IHtmlAmlGetIHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {
        this();
        setAmlPath(currentAmlPath);
    }

    /**
     * A single IHtmlElement is stored here, not a collection.
     */
    public void setIHtmlElements(IHtmlElement ihtmlElements) {
        oIHtmlElements = ihtmlElements;
    }

    public IHtmlElement getIHtmlElements() {
        return oIHtmlElements;
    }

}

package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetIHtmlTextElementsStateHandlerEvent</code> class represents
 * a request for the AML handler to get IHTML text elements from the
 * AML 'state' content.
 */

public class IHtmlAmlGetIHtmlTextElementsStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetIHtmlTextElementsStateHandlerEvent";

    /** IHTML text elements from the AML 'state' */
    IHtmlElement oIHtmlElements;

    /**
     * The element field is null after this constructor.
     */
    public IHtmlAmlGetIHtmlTextElementsStateHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetIHtmlTextElementsStateHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path only; the text elements stay null until setIHtmlElements is called.
     */
    public IHtmlAmlGetIHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {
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

package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetControlMenuParentContainerHandlerEvent</code> represents
 * a request for the IHTML handler to get the parent container within an
 * AML menu item.
 */

public class IHtmlAmlGetControlMenuParentContainerHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetControlMenuParentContainerHandlerEvent";

    /** IHTML element */
    IHtmlElement oIHtmlElement;

    /**
     * The IHTML element is null after this constructor.
     */
    public IHtmlAmlGetControlMenuParentContainerHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetControlMenuParentContainerHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path only; the IHTML element stays null until setIHtmlElement is called.
     */
    public IHtmlAmlGetControlMenuParentContainerHandlerEvent(AmlPathInterface currentAmlPath) {
        this();
        setAmlPath(currentAmlPath);
    }

    public void setIHtmlElement(IHtmlElement oIHtmlElement) {
        // The parameter has the same name as the field, so this. is needed to assign the field and
        // not the parameter.
        this.oIHtmlElement = oIHtmlElement;
    }

    public IHtmlElement getIHtmlElement() {
        return oIHtmlElement;
    }
}

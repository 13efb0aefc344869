package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The <code>IHtmlAmlGetChildContainerStateHandlerEvent</code> class represents
 * a request for the AML handler to get an IHTML child (and container)
 * page index within the AML 'state' attribute.
 */

public class IHtmlAmlGetChildContainerStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetChildContainerStateHandlerEvent";

    /** IHTML element to find the parent container on */
    IHtmlElement oIHtmlElement;

    /**
     * The IHTML element is null after this constructor.
     */
    public IHtmlAmlGetChildContainerStateHandlerEvent() {
        super();
        setEventName(IHtmlAmlGetChildContainerStateHandlerEvent.EVENT_NAME);
    }

    /**
     * Sets the path only; the IHTML element stays null until setIHtmlElement is called.
     */
    public IHtmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {
        this();
        setAmlPath(currentAmlPath);
    }

    /**
     * Stores the reference as given, with no copy.
     */
    public void setIHtmlElement(IHtmlElement ihtmlElement) {
        oIHtmlElement = ihtmlElement;
    }

    public IHtmlElement getIHtmlElement() {
        return oIHtmlElement;
    }

}

package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

/**
 * <p>The <code>IHtmlAmlElementHandlerEvent</code> class is used to
 * represent a request to handle a generic XML element by the handler
 * manager.</p>
 */

public class IHtmlAmlElementHandlerEvent extends IHtmlAmlHandlerEvent {

    /** Event name */
    final static public String EVENT_NAME = "IHtmlAmlElementHandlerEvent";

    /** AML XML element */
    private AxmlElement oCurrentAmlElement;

    /** Constructs a default event */
    public IHtmlAmlElementHandlerEvent() {
        super();

        // Subclasses call this constructor and then overwrite the name, so the last setEventName
        // call decides the event's name.
        setEventName(IHtmlAmlElementHandlerEvent.EVENT_NAME);
    }

    /**
     * Constructs an element handler event
     *
     * @param currentAmlElement AML XML element
     */
    public IHtmlAmlElementHandlerEvent(AxmlElement currentAmlElement) {
        // Chains to this() so the name is set before the element is stored.
        this();

        setAmlElement(currentAmlElement);
    }

    /** Set method sets the current AML XML element */
    public void setAmlElement(AxmlElement currentAmlElement) {
        // Stores the reference as given; until called, the element is null.
        oCurrentAmlElement = currentAmlElement;
    }

    /** Get method returns the current AML XML element */
    public AxmlElement getAmlElement() {
        return oCurrentAmlElement;
    }

}

/*
 * Event object for an element-path step that carries an AML XML element rather than a path,
 * reusing the element field and accessors of IHtmlAmlElementHandlerEvent.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class IHtmlAmlElementPathHandlerEvent extends IHtmlAmlElementHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlElementPathHandlerEvent";

    public IHtmlAmlElementPathHandlerEvent() {
        super();

        setEventName(IHtmlAmlElementPathHandlerEvent.EVENT_NAME);
    }

    public IHtmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement) {
        this();

        setAmlElement(currentAmlElement);
    }

}

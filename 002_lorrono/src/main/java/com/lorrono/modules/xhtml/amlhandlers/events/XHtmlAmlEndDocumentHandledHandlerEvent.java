package com.lorrono.modules.xhtml.amlhandlers.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlPathHandlerEvent;

/**
 * Marks the end-document work as done. The path constructor calls the no-argument one first, so
 * the event name is always set before the path.
 */
public class XHtmlAmlEndDocumentHandledHandlerEvent
extends XHtmlAmlPathHandlerEvent {

    /**
     * Default Constructor for this Object.
     */
    public XHtmlAmlEndDocumentHandledHandlerEvent() {

        // Perform parent operations.
        super();


        // Set the event name.
        this.setEventName(XHtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME);

    }


    /**
     * Constuctor for this object. (AmlPathInterface).
     *
     * @param currentAmlPath the path that this event occurs on.
     */
    public XHtmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath) {

        // Perform default operations.
        this();


        // Set the path for this event.
        this.setAmlPath(currentAmlPath);

    }


    /**
     * The name of the event.
     */
    public static final String EVENT_NAME = "XHtmlAmlEndDocumentHandledHandlerEvent";

}
